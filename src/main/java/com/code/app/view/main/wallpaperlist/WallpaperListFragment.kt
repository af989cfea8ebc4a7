/*
 * A tab fragment that shows wallpapers in a grid, with sort and filter menus in its toolbar.
 * createView inflates the layout and builds the binding by hand. initViews then reads the album
 * filter argument and wires the toolbar, the adapter, the grid and the touch handlers;
 * initObservers watches shared activity state and the view model's reset list. The view model is
 * created lazily. binding is assigned only in createView, so initViews, updateEmptyState and the
 * menu helpers must run after it. updateEmptyState and updateSortAndFilterMenu turn the view
 * model's results, sortBy and filterBy into the empty message, checked menu items and icon tints.
 */
package com.code.app.view.main.wallpaperlist

import adapters.FunctionObserver
import app.list.ViewModelAdapter
import app.ui.PickerListAdapter
import javax.inject.Inject
import ads.AdManager
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bindings.FragmentWallpaperListBinding
import com.quatera.lib.DefaultBannerAdDisplayView
import com.angolix.android.wallpaper.slideshow.R
import com.code.app.view.base.CloseClickListener
import com.code.app.utils.AppUtils
import com.code.app.view.base.BaseTabFragment
import com.code.app.view.custom.EmptyMessageView
import com.code.app.view.custom.RefreshLayout
import com.code.domain.app.model.Album
import databinding.EmptyListBinding
import databinding.RefreshListBinding
import databinding.ToolbarBinding
import listeners.EmptyMessageTextViewOnClickListener
import app.gallery.view.PagerTouchHandler
import app.gallery.view.SpacingDecoration
import app.gallery.view.ZoomTouchHandler
import app.list.ListStateObserver as FragmentObserver
import overlay.OverlayContainer
import norvolio.MainListener
import app.wallpaper.list.WallpaperListInitializer
import app.wallpaper.list.WallpaperListListener
import app.wallpaper.list.WallpaperListObserver

class WallpaperListFragment : BaseTabFragment() {
    @Inject
    lateinit var adManager: AdManager
    lateinit var binding: FragmentWallpaperListBinding
    lateinit var wallpaperAdapter: ViewModelAdapter
    /**
     * The initializer runs on the first read of viewModel, whose getter casts the stored value.
     */
    private val viewModelLazy = lazy(WallpaperListInitializer(this, 1))

    override fun setRefreshing(refreshing: Boolean) {
        // A request to stop refreshing does nothing here; the indicator is switched off in
        // updateEmptyState.
        if (refreshing) {
            // A reload happens only when no pictures are held yet: a null or empty reset list
            // triggers it, and a list with items ignores the pull.
            val pictures = viewModel.reset.value as List<*>?
            if (pictures == null || pictures.isEmpty()) {
                viewModel.loading.value = true
                viewModel.reload()
            }
        }
    }

    override fun createView(): View {
        // Inflate the layout for this fragment
        val view = layoutInflater.inflate(R.layout.fragment_wallpaper_list, null, false)
        // bind the required views, failing with the id of the first one that is missing
        var missingId = R.id.incRefreshList
        val refreshListView = view.findViewById<View>(R.id.incRefreshList)
        if (refreshListView != null) {
            var refreshMissingId = R.id.incEmptyList
            val emptyListView = refreshListView.findViewById<View>(R.id.incEmptyList)
            if (emptyListView != null) {
                // If bannerMrec is found but tvEmptyMessage is not, this id is switched to
                // tvEmptyMessage below before the throw at the end of this level.
                var emptyMissingId = R.id.bannerMrec
                val bannerMrec = emptyListView.findViewById<View>(R.id.bannerMrec) as DefaultBannerAdDisplayView?
                if (bannerMrec != null) {
                    // The included empty-list root itself serves as the EmptyMessageView. A root
                    // of another type fails this cast with a ClassCastException rather than the
                    // missing-view message.
                    val emptyMessageView = emptyListView as EmptyMessageView
                    val tvEmptyMessage = emptyListView.findViewById<View>(R.id.tvEmptyMessage) as TextView?
                    if (tvEmptyMessage != null) {
                        val emptyListBinding = EmptyListBinding(emptyMessageView, bannerMrec, emptyMessageView, tvEmptyMessage)
                        refreshMissingId = R.id.listView
                        val listView = refreshListView.findViewById<View>(R.id.listView) as RecyclerView?
                        if (listView != null) {
                            val refreshLayout = refreshListView as RefreshLayout
                            val refreshListBinding = RefreshListBinding(refreshLayout, emptyListBinding, listView, refreshLayout)
                            missingId = R.id.incToolbar
                            val toolbarView = view.findViewById<View>(R.id.incToolbar)
                            if (toolbarView != null) {
                                val toolbarBinding = ToolbarBinding.bind(toolbarView)
                                missingId = R.id.wallpaperListContentOver
                                val contentOver = view.findViewById<View>(R.id.wallpaperListContentOver) as FrameLayout?
                                if (contentOver != null) {
                                    // This is the only place binding is assigned; every later
                                    // method reads it.
                                    binding = FragmentWallpaperListBinding(view as CoordinatorLayout, refreshListBinding, toolbarBinding, contentOver, 4)
                                    return binding.root
                                }
                            }
                            // Reached when the toolbar or the overlay frame is missing; missingId
                            // holds whichever of the two was looked up last.
                            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                        }
                        throw NullPointerException("Missing required view with ID: " + refreshListView.resources.getResourceName(refreshMissingId))
                    }
                    emptyMissingId = R.id.tvEmptyMessage
                }
                throw NullPointerException("Missing required view with ID: " + emptyListView.resources.getResourceName(emptyMissingId))
            }
            // At this level refreshMissingId is still incEmptyList, because the empty-list include
            // was not found.
            throw NullPointerException("Missing required view with ID: " + refreshListView.resources.getResourceName(refreshMissingId))
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun initObservers() {
        // view model shared through the activity
        ViewModelProvider(activity!!, viewModelFactory)[MainListener::class.java].state.observe(this, FragmentObserver(this, 2))
        viewModel.reset.observe(this, FunctionObserver(1, WallpaperListObserver(this, 0)))
    }

    override fun initData() {
        // Loads unconditionally when data is initialised, unlike setRefreshing, which skips the
        // reload when pictures are already held.
        viewModel.reload()
    }

    override fun initViews() {
        // byAlbum must be set before it is read below to choose the toolbar title and back
        // navigation.
        viewModel.byAlbum = AppUtils.argument(this, "filter_album_path") as Album?

        val toolbar = binding.incToolbar.toolbar
        toolbar.inflateMenu(R.menu.menu_wallpaper_list)

        toolbar.setOnMenuItemClickListener(WallpaperListListener(this))

        val filterAlbum = viewModel.byAlbum
        // set filter title and navigation icon if user come to this tab from album
        if (filterAlbum != null) {
            toolbar.title = filterAlbum.title
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
            toolbar.setNavigationOnClickListener(CloseClickListener(this, 8))
        } else {
            toolbar.title = getString(R.string.title_tab_picture_list)
        }

        // Called after inflateMenu, so the menu items exist; before inflation setMenuItemChecked
        // would return silently.
        updateSortAndFilterMenu()

        val listView = binding.incRefreshList.listView
        val refreshView = binding.incRefreshList.refreshLayout
        val overlayView = binding.wallpaperListContentOver
        val fabView = OverlayContainer(overlayView)

        wallpaperAdapter = PickerListAdapter(listView, viewModel, this, refreshView, fabView)
        wallpaperAdapter.setLoadMoreEnabled(false)
        wallpaperAdapter.itemClickListener = WallpaperListListener(this)
        wallpaperAdapter.itemChildClickListener = WallpaperListListener(this)

        // The column count comes from a resource, so it can differ by device configuration.
        val columCount = resources.getInteger(R.integer.wallpaper_grid_column)
        val gridLayoutManager = GridLayoutManager(context, columCount)
        listView.layoutManager = gridLayoutManager
        listView.addItemDecoration(SpacingDecoration(AppUtils.dpToPx(1)))
        // RecyclerView asks item touch listeners in the order they were added, and the first one
        // that intercepts takes the gesture, so zoom handling goes before paging.
        listView.addOnItemTouchListener(ZoomTouchHandler(requireContext(), gridLayoutManager))
        listView.addOnItemTouchListener(PagerTouchHandler(requireContext(), gridLayoutManager))
    }

    fun updateEmptyState() {
        // Returns without changes if the fragment is no longer attached to an activity.
        val context = activity ?: return

        val refreshView = binding.incRefreshList.refreshLayout
        // The refresh indicator is stopped whether or not the list is empty.
        refreshView.isRefreshing = false

        val emptyListView = binding.incRefreshList.incEmptyList.emptyMessageView
        // The message is shown only when the adapter has no items and a network is connected. For
        // example, 0 items with no active network gives GONE, and 5 items give GONE regardless of
        // the network.
        var emptyVisibility = if (wallpaperAdapter.itemCount == 0) View.VISIBLE else View.GONE

        if (emptyVisibility == View.VISIBLE) {
            val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = connectivity.activeNetworkInfo
            emptyVisibility = if (info != null && info.isConnected) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        emptyListView.visibility = emptyVisibility

        val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
        val enabledWallpaper = sharedPref.getBoolean(context.getString(R.string.pref_key_wallpaper_enabled), false)
        // This branch runs when the wallpaper preference is on, the device is on API 23 or later,
        // and the read permission is not granted. That permission is READ_MEDIA_IMAGES from API 33
        // and READ_EXTERNAL_STORAGE below it. Below API 23 the permission is treated as granted.
        if (enabledWallpaper && !(Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(context, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            emptyListView.tvEmptyMessage.setOnClickListener(EmptyMessageTextViewOnClickListener(1, context, this))
            emptyListView.setMessage(getString(R.string.empty_list_message_permission_revoked))
        } else {
            // Clears any handler set while the permission was missing, so the ordinary message
            // does not react to taps.
            emptyListView.tvEmptyMessage.setOnClickListener(null)
            // The active and inactive filters get their own texts; action_filter_none or any other
            // id falls back to the generic message.
            val emptyMsg = when (viewModel.filterBy) {
                R.id.action_filter_active -> R.string.message_empty_active_wallpaper
                R.id.action_filter_inactive -> R.string.message_empty_none_active_wallpaper
                else -> R.string.empty_list_message
            }
            emptyListView.setMessage(getString(emptyMsg))
        }
    }

    fun setMenuItemChecked(itemId: Int, checked: Boolean) {
        val toolbar = binding.incToolbar.toolbar
        // Returns silently when the menu is not inflated or has no item with this id.
        val item = toolbar.menu?.findItem(itemId) ?: return
        item.isChecked = checked
    }

    fun updateSortAndFilterMenu() {
        // update sorting menu state
        setMenuItemChecked(R.id.action_sort_a_z, false)
        setMenuItemChecked(R.id.action_sort_z_a, false)
        setMenuItemChecked(R.id.action_sort_created_at_asc, false)
        setMenuItemChecked(R.id.action_sort_created_at_desc, false)
        setMenuItemChecked(viewModel.sortBy, true)

        // update sort icon
        val toolbar = binding.incToolbar.toolbar
        val sortMenuItem = toolbar.menu.findItem(R.id.action_sort)
        val icon = sortMenuItem?.icon
        if (icon != null) {
            // The sort icon turns yellow whenever sortBy is anything other than
            // action_sort_created_at_desc.
            val color = if (viewModel.sortBy != R.id.action_sort_created_at_desc) {
                resources.getColor(R.color.colorYellow)
            } else {
                resources.getColor(R.color.colorToolbarAccent)
            }
            icon.setTint(color)
        }

        // update filter menu state
        setMenuItemChecked(R.id.action_filter_none, false)
        setMenuItemChecked(R.id.action_filter_inactive, false)
        setMenuItemChecked(R.id.action_filter_active, false)
        setMenuItemChecked(viewModel.filterBy, true)

        // update filter icon
        val filterMenuItem = toolbar.menu.findItem(R.id.action_filter)
        val filterIcon = filterMenuItem?.icon
        if (filterIcon != null) {
            // The filter icon turns yellow whenever a filter other than action_filter_none is
            // chosen.
            val filterColor = if (viewModel.filterBy != R.id.action_filter_none) {
                resources.getColor(R.color.colorYellow)
            } else {
                resources.getColor(R.color.colorToolbarAccent)
            }
            filterIcon.setTint(filterColor)
        }
    }

    /**
     * Each read casts the lazily created instance, which throws a ClassCastException if the
     * initializer yields another type.
     */
    val viewModel: WallpaperListViewModel
        get() = viewModelLazy.value as WallpaperListViewModel

    companion object {
        const val DEFAULT_VALUE = 0

    }

}
