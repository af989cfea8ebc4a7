/*
 * Handles three kinds of user input on the wallpaper list screen of one WallpaperListFragment: a
 * tap on a row's active toggle, a tap on an item, and a pick from the toolbar's filter or sort
 * menu. Each handler reads the fragment's adapter, binding and view model directly. The toggle
 * handler flips one wallpaper's active flag and saves the state of every row. The item handler
 * opens the full-screen viewer over the current list and then asks the ad manager for an
 * interstitial. The menu handler stores the new filter or sort and refreshes the screen.
 */
package app.wallpaper.list;

import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;
import app.adapter.ItemBinder;
import app.adapter.ItemChildClickListener;
import app.adapter.MultiTypeAdapter;
import app.gallery.viewer.WallpaperViewer;
import app.wallpaper.WallpaperHelper;
import bindings.FragmentWallpaperListBinding;
import kotlin.jvm.internal.Intrinsics;
import common.ListLayoutBinding;

import com.angolix.android.wallpaper.slideshow.R;
import com.code.app.view.main.wallpaperlist.WallpaperListFragment;
import com.code.domain.app.model.Wallpaper;

import java.util.ArrayList;
import java.util.HashMap;

public final class WallpaperListListener implements ItemBinder, ItemChildClickListener, Toolbar.OnMenuItemClickListener {
    public final WallpaperListFragment fragment;

    public WallpaperListListener(WallpaperListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(View view, int position) {
        // Only the ibActive child view reacts; clicks on any other child of the row are ignored.
        if (view.getId() == R.id.ibActive) {
            WallpaperListFragment wlFragment = fragment;
            MultiTypeAdapter wallpaperAdapter = wlFragment.wallpaperAdapter;
            // A null adapter means the lateinit field was never set. The Kotlin helper throws, and
            // the throw null that follows only marks that control does not continue.
            if (wallpaperAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("wallpaperAdapter");
                throw null;
            }
            Wallpaper wallpaper1 = (Wallpaper) wallpaperAdapter.getItem(position);
            // If the item at position is null, it is not toggled, but the map below is still built
            // and saved.
            if (wallpaper1 != null) {
                wallpaper1.setActive(true ^ wallpaper1.getActive());
            }
            // The map records every row, not only the toggled one, as path to active flag.
            // Example: three rows with paths a, b and c, where b was just switched from false to
            // true, give {a: its flag, b: true, c: its flag}. Rows with the same path collapse
            // into one entry, and the later row's flag wins. Null rows are skipped.
            HashMap<String, Boolean> list = new HashMap();
            MultiTypeAdapter multiTypeAdapter = wlFragment.wallpaperAdapter;
            if (multiTypeAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("wallpaperAdapter");
                throw null;
            } else {
                int size = multiTypeAdapter.getItemCount();
                for(int i = 0; i < size; ++i) {
                    MultiTypeAdapter multiTypeAdapter2 = wlFragment.wallpaperAdapter;
                    if (multiTypeAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("wallpaperAdapter");
                        throw null;
                    }
                    Wallpaper wallpaper = (Wallpaper) multiTypeAdapter2.getItem(i);
                    if (wallpaper != null) {
                        list.put(wallpaper.getPath(), wallpaper.getActive());
                    }
                }
                RecyclerView.Adapter adapter = wlFragment.wallpaperAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wallpaperAdapter");
                    throw null;
                } else {
                    // Redraws only the toggled row, then hands the full map to the view model with
                    // a WallpaperListInitializer over the fragment as the callback.
                    adapter.notifyItemChanged(position);
                    wlFragment.getViewModel().saveWallpaperStates(list, new WallpaperListInitializer(fragment, 0));
                }
            }
        }

    }

    @Override
    public void bindItem(MultiTypeAdapter itemPickerAdapter, int position) {
        // Nothing happens while the fragment is not attached to an activity.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            // Collects the non-null wallpapers in adapter order as the viewer's list. The position
            // is passed unchanged as the start index.
            ArrayList arrayList = new ArrayList();
            MultiTypeAdapter multiTypeAdapter = fragment.wallpaperAdapter;
            if (multiTypeAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("wallpaperAdapter");
                throw null;
            } else {
                int size = multiTypeAdapter.getItemCount();
                for (int i = 0; i < size; i=i+1) {
                    MultiTypeAdapter multiTypeAdapter2 = fragment.wallpaperAdapter;
                    if (multiTypeAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("wallpaperAdapter");
                        throw null;
                    }
                    Wallpaper wallpaper = (Wallpaper) multiTypeAdapter2.getItem(i);
                    if (wallpaper != null) {
                        arrayList.add(wallpaper);
                    }
                }
                FragmentWallpaperListBinding collectorState = fragment.binding;
                if (collectorState == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The view holder is null when no row is laid out at position. The image view is
                // then null, and the viewer gets no thumbnail to start from.
                RecyclerView.ViewHolder findViewHolderForLayoutPosition = ((RecyclerView) ((ListLayoutBinding) collectorState.listBinding).recyclerView).findViewHolderForLayoutPosition(position);

                ImageView imageView = findViewHolderForLayoutPosition != null && findViewHolderForLayoutPosition.itemView != null ? (ImageView) findViewHolderForLayoutPosition.itemView.findViewById(R.id.ivThumb) : null;

                FragmentWallpaperListBinding collectorState2 = fragment.binding;
                if (collectorState2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                WallpaperViewer.open(activity, arrayList, position, imageView, (RecyclerView) ((ListLayoutBinding) collectorState2.listBinding).recyclerView);
                // The activity is read again after the viewer opens, and the interstitial is shown
                // only if the fragment is still attached. The ad seed comes from
                // WallpaperHelper.loadAppConfig(null).
                FragmentActivity activity2 = fragment.getActivity();
                if (activity2 != null) {
                    AdManager adManager = fragment.adManager;
                    if (adManager != null) {
                        adManager.showInterstitial(WallpaperHelper.loadAppConfig(null).getAdSeed(), activity2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adManager");
                        throw null;
                    }
                }
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        WallpaperListFragment wlFragment = fragment;
        // An item whose id equals its group id is skipped, so only the real choices inside the
        // filter or sort group change the list.
        if (item.getGroupId() == R.id.group_filter_wallpapers && item.getItemId() != R.id.group_filter_wallpapers) {
            // filterSortList runs after the new choice is stored, and the empty state and the menu
            // are refreshed after it.
            wlFragment.getViewModel().setFilterBy(item.getItemId());
            wlFragment.getViewModel().filterSortList();
            wlFragment.updateEmptyState();
            wlFragment.updateSortAndFilterMenu();
        } else if (item.getGroupId() == R.id.group_sort_wallpapers && item.getItemId() != R.id.group_sort_wallpapers) {
            wlFragment.getViewModel().setSortBy(item.getItemId());
            wlFragment.getViewModel().filterSortList();
            wlFragment.updateEmptyState();
            wlFragment.updateSortAndFilterMenu();
        }

        // Returns true for every item, including ones in neither group, so the click is always
        // reported as handled.
        return true;
    }
}
