/*
 * Serves several callbacks of the setup screen through one class switched by id. Item child clicks
 * open a themed popup of album options (id 2) or picture options (any other id), and that popup's
 * clicks go to PopupMenuItemListener with menu type 0 or 1. A returned list of Uris starts a
 * PictureScanJob with the fragment's lifecycle scope. bindItem handles albums for id 1 and
 * pictures for any other id: a type-0 entry requests storage permission, an album opens a filtered
 * WallpaperListFragment, and a picture opens WallpaperViewer, each followed by an interstitial.
 * Toolbar items reload photos or show the app settings dialog.
 */
package app.wallpaper.setup;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import app.adapter.ItemBinder;
import app.adapter.ItemChildClickListener;
import app.gallery.viewer.WallpaperViewer;
import app.lambda.LambdaDispatcher;
import app.lambda.CapturingLambdaDispatcher;
import app.list.FragmentCreator;
import prefs.PreferenceUtils;
import databinding.FragmentWallpaperSetupBinding;
import app.wallpaper.WallpaperHelper;

import com.angolix.android.wallpaper.slideshow.R;
import com.code.app.view.main.wallpaperlist.WallpaperListFragment;
import com.code.app.view.main.wallpapersetup.WallpaperSetupFragment;
import com.code.domain.app.model.Album;
import com.code.domain.app.model.Picture;
import com.code.domain.app.model.Wallpaper;

import ads.AdManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.lifecycle.LifecycleOwnerKt;


public final class WallpaperSetupListener implements androidx.activity.result.ActivityResultCallback<List<android.net.Uri>>, ItemBinder, ItemChildClickListener, androidx.appcompat.widget.Toolbar.OnMenuItemClickListener {
    /**
     * Picks the branch in each callback; only 2 (child clicks) and 1 (bindItem) are tested
     * explicitly, and every other value takes the default branch.
     */
    public final int id;
    public final WallpaperSetupFragment fragment;
    
    public WallpaperSetupListener(final WallpaperSetupFragment fragment, final int id) {
        this.id = id;
        this.fragment = fragment;
    }
    
    @Override
    public final void onItemChildClick(final View view, final int position) {
        final WallpaperSetupFragment fragment = this.fragment;
        switch (this.id) {
            case 2: {
                final Context context = fragment.getContext();
                if (context != null) {
                    // The popup is anchored to the clicked child view and styled with
                    // AppTheme_PopupMenu; a detached fragment shows no popup.
                    final PopupMenu popupMenu = new PopupMenu(new ContextThemeWrapper(context, R.style.AppTheme_PopupMenu), view);
                    popupMenu.inflate(R.menu.menu_album_options);
                    popupMenu.setOnMenuItemClickListener(new PopupMenuItemListener(fragment, position, 0));
                    popupMenu.show();
                }
                return;
            }
            default: {
                final Context context = fragment.getContext();
                if (context != null) {
                    final PopupMenu popupMenu = new PopupMenu(new ContextThemeWrapper(context, R.style.AppTheme_PopupMenu), view);
                    popupMenu.inflate(R.menu.menu_picture_options);
                    popupMenu.setOnMenuItemClickListener(new PopupMenuItemListener(fragment, position, 1));
                    popupMenu.show();
                }
                return;
            }
        }
    }
    
    @Override
    public final void onActivityResult(final List<android.net.Uri> o) {
        // A null list or a detached fragment starts no scan.
        final List list = (List) o;
        final WallpaperSetupFragment fragment = this.fragment;
        if (list != null) {
            final Context context = fragment.getContext();
            if (context != null) {
                // The job receives the context, the fragment and the picked Uri list, and the
                // fragment's lifecycle scope is passed alongside it.
                g4.a_2.x(LifecycleOwnerKt.getLifecycleScope(fragment), null, new PictureScanJob(context, fragment, list, null), 3);
            }
        }
    }
    
    @Override
    public final void bindItem(final MultiTypeAdapter adapter, final int position) {
        final WallpaperSetupFragment fragment = this.fragment;
        switch (this.id) {
            case 1: {
                final Object item = adapter.getItem(position);
                Album album;
                // An item that is not an Album becomes null and is ignored.
                if (item instanceof Album) {
                    album = (Album) item;
                }
                else {
                    album = null;
                }
                if (album != null) {
                    // A type-0 album only requests storage permission and opens nothing; the
                    // callback with id 2 continues from there.
                    if (album.getType() == 0) {
                        if (fragment.getActivity() != null) {
                            WallpaperSetupFragment.requestStoragePermission(fragment, new WallpaperSetupCallback(fragment, 2));
                        }
                    }
                    else {
                        final MultiTypeAdapter albumListAdapter = fragment.albumListAdapter;
                        if (albumListAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("albumListAdapter");
                            throw null;
                        }
                        // Read again from the fragment's albumListAdapter at the same position; a
                        // missing adapter throws UninitializedPropertyAccessException.
                        final Album selectedAlbum = (Album) albumListAdapter.getItem(position);
                        if (selectedAlbum != null) {
                            final FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                            if (fragment.navigator == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                                throw null;
                            }
                            final FragmentCreator request = WallpaperHelper.newFragmentRequest(WallpaperListFragment.class, parentFragmentManager);
                            // The album itself is passed as a Serializable argument under
                            // filter_album_path.
                            request.arguments.putSerializable("filter_album_path", selectedAlbum);
                            final Fragment targetFragment = request.createFragment();
                            // Committing after the state is saved would throw
                            // IllegalStateException, so the list is not opened then, although the
                            // interstitial below still runs.
                            if (!parentFragmentManager.isStateSaved() && !parentFragmentManager.isDestroyed()) {
                                // The current time in milliseconds serves as both the fragment tag
                                // and the back stack entry name.
                                final String tag = String.valueOf(new Date().getTime());
                                final FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                                // Fragment open transition
                                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                                // Added into wallpaperSetupContentOver rather than replacing it,
                                // so the setup content stays underneath and back pops this entry.
                                transaction.add(R.id.wallpaperSetupContentOver, targetFragment, tag);
                                transaction.addToBackStack(tag);
                                transaction.commit();
                            }
                        }
                        final FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            final AdManager adManager = fragment.adManager;
                            if (adManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adManager");
                                throw null;
                            }
                            // Runs even when the album lookup returned null or the transaction was
                            // skipped.
                            adManager.showInterstitial(WallpaperHelper.loadAppConfig(null).getAdSeed(), activity);
                        }
                    }
                }
                return;
            }
            default: {
                // A detached fragment does nothing for pictures, not even the permission request.
                final FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    final Object item = adapter.getItem(position);
                    Picture picture;
                    if (item instanceof Picture) {
                        picture = (Picture) item;
                    }
                    else {
                        picture = null;
                    }
                    if (picture != null) {
                        if (picture.getType() == 0) {
                            if (fragment.getActivity() != null) {
                                WallpaperSetupFragment.requestStoragePermission(fragment, new WallpaperSetupCallback(fragment, 4));
                            }
                        }
                        else {
                            // The viewer list is built from the adapter's pictures (item entries).
                            // startIndex maps the tapped adapter position to its index in that list.
                            final ArrayList list = new ArrayList();
                            final MultiTypeAdapter pictureListAdapter = fragment.pictureListAdapter;
                            if (pictureListAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pictureListAdapter");
                                throw null;
                            }
                            final int itemCount = pictureListAdapter.getItemCount();
                            // If the tapped entry is null, startIndex keeps the raw position.
                            int startIndex = position;
                            for (int index = 0; index < itemCount; index++) {
                                final MultiTypeAdapter currentAdapter = fragment.pictureListAdapter;
                                if (currentAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("pictureListAdapter");
                                    throw null;
                                }
                                // Each entry is cast to Picture, so the adapter must hold only
                                // Picture or null items; anything else throws ClassCastException.
                                final Picture current = (Picture) currentAdapter.getItem(index);
                                if (current != null) {
                                    // Only item entries are added; a button entry is skipped.
                                    if (current.isItem()) {
                                        list.add(Wallpaper.Companion.fromPicture(current));
                                    }
                                    // Null and button entries shift the index: tapping position 3
                                    // with one of them before it gives startIndex 2.
                                    if (index == position) {
                                        startIndex = list.size() - 1;
                                    }
                                }
                            }
                            final FragmentWallpaperSetupBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // findViewHolderForLayoutPosition returns null for an item without a
                            // laid-out holder, such as one scrolled off screen, and thumbView is
                            // then passed as null.
                            final RecyclerView.ViewHolder viewHolder = ((RecyclerView) binding.getRvPictures()).findViewHolderForLayoutPosition(position);
                            View itemView;
                            ImageView thumbView;
                            if (viewHolder != null && (itemView = viewHolder.itemView) != null) {
                                thumbView = (ImageView) itemView.findViewById(R.id.ivThumb);
                            }
                            else {
                                thumbView = null;
                            }
                            final FragmentWallpaperSetupBinding binding2 = fragment.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The viewer receives the item-only list, the mapped start index, the
                            // thumbnail view if found, and the pictures RecyclerView.
                            WallpaperViewer.open(activity, list, startIndex, thumbView, (RecyclerView) binding2.getRvPictures());
                            final AdManager adManager = fragment.adManager;
                            if (adManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adManager");
                                throw null;
                            }
                            adManager.showInterstitial(WallpaperHelper.loadAppConfig(null).getAdSeed(), activity);
                        }
                    }
                }
                return;
            }
        }
    }
    
    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        final WallpaperSetupFragment fragment = this.fragment;
        final int itemId = menuItem.getItemId();
        if (itemId == R.id.action_reload_photos) {
            final FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                // Reloading runs only through the storage permission request, with
                // CapturingLambdaDispatcher code 4.
                WallpaperSetupFragment.requestStoragePermission(fragment, new CapturingLambdaDispatcher(4, activity, fragment));
            }
        }
        else if (itemId == R.id.action_app_settings) {
            final FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                // The default preferences are read here and passed with the activity to
                // SetupLambda code 3, which AlertBuilder.show receives.
                final SharedPreferences preferences = PreferenceUtils.getDefaultPreferences(activity);
                dialogs.AlertBuilder.show(activity, new app.wallpaper.SetupLambda(3, activity, preferences));
            }
        }
        // Returns true for every item, including unhandled ids, so every toolbar click is reported
        // as consumed.
        return true;
    }
}
