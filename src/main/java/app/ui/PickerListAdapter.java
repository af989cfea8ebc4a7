/*
 * One ViewModelAdapter subclass serves five lists: picker, wallpapers, albums, pictures and more
 * apps. Each main constructor passes the parent its item layout, view model, lifecycle owner and
 * optional refresh, empty and load-more views, then sets kind. The shorter constructors pass null
 * for the views they omit and chain to a main one. createHolder forwards to createViewHolder,
 * which builds the parent's holder and, for kinds 0 to 3, registers one child view as clickable.
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.list.ItemHolder;
import app.list.ViewModelAdapter;

import com.angolix.android.wallpaper.slideshow.R;
import com.code.app.view.base.BaseActivity;
import com.code.app.view.custom.EmptyMessageView;
import com.code.app.view.custom.RefreshLayout;
import com.code.app.view.main.picker.PickerViewModel;
import com.code.app.view.main.wallpaperlist.WallpaperListViewModel;
import com.code.app.view.main.wallpapersetup.album.WallpaperListAlbumViewModel;
import com.code.app.view.main.wallpapersetup.picture.WallpaperListPictureViewModel;
import com.code.app.view.more.apps.MoreAppListViewModel;

import widget.EmptyView;
import widget.LoadMoreView;
import widget.RefreshableView;
import kotlin.jvm.internal.Intrinsics;

public final class PickerListAdapter
        extends ViewModelAdapter {

    // List variant: 0 picker, 1 wallpapers, 2 albums, 3 pictures, 4 more apps
    public int kind;

    /**
     * The item layout comes from the i argument and no refresh, empty or load-more view is used.
     */
    public PickerListAdapter(int i, RecyclerView recyclerView, PickerViewModel viewModel, LifecycleOwner owner) {
        super(recyclerView, i, viewModel, owner, null, null, null);
        kind = 0;
        // Checked after super, so a null owner reaches the parent constructor before this throws.
        Intrinsics.checkNotNullParameter(owner, "lifecycleOwner");
    }

    @Override
    public final ItemHolder createHolder(View view) {

        // Every branch makes the same call, so only createViewHolder differs by kind.
        switch (kind) {

            case 0: {
                return createViewHolder(view);
            }
            case 1: {
                return createViewHolder(view);
            }
            case 2: {
                return createViewHolder(view);
            }
            case 3: {
                return createViewHolder(view);
            }
            default: {
                return createViewHolder(view);
            }
        }

    }

    @Override
    public final ItemHolder createViewHolder(View view) {

        switch (kind) {

            case 0: {
                ItemHolder viewHolder = super.createViewHolder(view);
                // Each list registers a different child id: cbSelect for the picker, ibActive for
                // wallpapers, btnOptions for albums and ibOptions for pictures.
                viewHolder.addClickableIds(R.id.cbSelect);
                return viewHolder;
            }
            case 1: {
                ItemHolder viewHolder = super.createViewHolder(view);
                viewHolder.addClickableIds(R.id.ibActive);
                return viewHolder;
            }
            case 2: {
                ItemHolder viewHolder = super.createViewHolder(view);
                viewHolder.addClickableIds(R.id.btnOptions);
                return viewHolder;
            }
            case 3: {
                ItemHolder viewHolder = super.createViewHolder(view);
                viewHolder.addClickableIds(R.id.ibOptions);
                return viewHolder;
            }
            // Kind 4, and any other value, gets the parent's holder with no extra clickable ids.
            default: {
                return super.createViewHolder(view);
            }
        }
    }

    public PickerListAdapter(RecyclerView recyclerView, WallpaperListViewModel viewModel, LifecycleOwner owner,
                             RefreshableView refreshLayout,
                             EmptyView emptyView, LoadMoreView loadMoreView) {
        // The only constructor that null-checks its view model as well as its owner.
        super(recyclerView, R.layout.list_item_wallpaper, viewModel, owner, refreshLayout, emptyView, loadMoreView);
        kind = 1;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(owner, "lifecycleOwner");
    }

    public PickerListAdapter(RecyclerView recyclerView, WallpaperListAlbumViewModel viewModel, LifecycleOwner owner,
                             RefreshableView refreshLayout,
                             EmptyView emptyView, LoadMoreView loadMoreView) {
        super(recyclerView, R.layout.list_item_album, viewModel, owner, refreshLayout, emptyView, loadMoreView);
        kind = 2;
        Intrinsics.checkNotNullParameter(owner, "lifecycleOwner");
    }

    public PickerListAdapter(RecyclerView recyclerView, WallpaperListPictureViewModel viewModel, LifecycleOwner owner,
                             RefreshableView refreshLayout,
                             EmptyView emptyView, LoadMoreView loadMoreView) {
        super(recyclerView, R.layout.list_item_picture, viewModel, owner, refreshLayout, emptyView, loadMoreView);
        kind = 3;
        Intrinsics.checkNotNullParameter(owner, "lifecycleOwner");
    }

    public PickerListAdapter(RecyclerView recyclerView, MoreAppListViewModel viewModel, BaseActivity baseActivity) {
        // Chains to the six-argument more-apps constructor with no optional views; setting kind to
        // 4 again matches what that constructor set.
        this(recyclerView, viewModel, baseActivity, null, null, null);
        kind = 4;
    }

    public PickerListAdapter(RecyclerView recyclerView, WallpaperListViewModel viewModel, LifecycleOwner owner,
                             RefreshLayout refreshLayout, LoadMoreView loadMoreView) {
        // A RefreshLayout is passed where the delegate takes RefreshableView, so it must be
        // assignable to RefreshableView. The empty view is always null here.
        this(recyclerView, viewModel, owner, refreshLayout, null, loadMoreView);
        // kind is set again after the chained constructor, and the value is the same.
        kind = 1;
    }

    public PickerListAdapter(RecyclerView recyclerView, WallpaperListAlbumViewModel viewModel, LifecycleOwner owner) {
        // Album list with no refresh, empty or load-more view.
        this(recyclerView, viewModel, owner, null, null, null);
        kind = 2;
    }

    public PickerListAdapter(RecyclerView recyclerView, WallpaperListPictureViewModel viewModel, LifecycleOwner owner) {
        // Picture list with no refresh, empty or load-more view.
        this(recyclerView, viewModel, owner, null, null, null);
        kind = 3;
    }

    public PickerListAdapter(RecyclerView recyclerView, MoreAppListViewModel viewModel, BaseActivity baseActivity,
                             RefreshableView refreshLayout,
                             EmptyMessageView emptyMessageView, LoadMoreView loadMoreView) {
        // baseActivity is passed as the lifecycle owner, and this constructor has no null checks.
        super(recyclerView, R.layout.list_item_app, viewModel, baseActivity, refreshLayout, emptyMessageView, loadMoreView);
        kind = 4;
    }
}
