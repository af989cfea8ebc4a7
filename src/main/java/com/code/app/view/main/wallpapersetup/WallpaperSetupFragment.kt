/*
 * Builds the slideshow setup screen, turning stored preferences into labels, switches, previews
 * and two lists, one of albums and one of pictures, and writing user choices back. Views are
 * inflated and bound in createView. initViews then fills each control from SharedPreferences,
 * attaches numbered listener objects and creates the album and picture view models and adapters.
 * It registers a preference listener so that later changes flow back through the update methods.
 * The companion functions hold the multi-step actions: picking pictures once the gallery is
 * loaded, toggling the service with its scheduling and widget refresh, starting the service, and
 * running an action behind the image-read permission.
 */
package com.code.app.view.main.wallpapersetup

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.wallpaper.SetupLambda as DeferredAction

import app.lambda.CapturingLambdaDispatcher as SelectionCallback

import com.angolix.android.wallpaper.slideshow.R
import com.bumptech.glide.Glide
import com.code.app.utils.UiUtils
import dialogs.AlertBuilder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.code.app.view.base.BaseTabFragment
import com.code.app.view.main.wallpapersetup.album.WallpaperListAlbumViewModel
import com.code.app.view.main.wallpapersetup.picture.WallpaperListPictureViewModel
import com.code.app.widget.WallpaperNextResizableWidget
import com.code.domain.app.model.Album
import com.code.app.utils.ScreenUtils
import com.google.android.material.switchmaterial.SwitchMaterial

import databinding.FragmentWallpaperSetupBinding

import app.gallery.view.SpacingDecoration as SpacingItemDecoration

import app.storage.DialogButtonListener as DismissClickListener

import java.io.File
import java.util.Locale

import app.ui.SelectionListener as CallbackAdapter
import app.ui.SelectionObserver as FunctionObserver
import app.ui.PickerListAdapter as MediaListAdapter
import app.ui.PickerLauncher as MediaPickerDialog
import app.ui.PickerItem

import prefs.PreferenceUtils

import mapper.WallpaperStore as WallpaperRepository

import app.startup.WallpaperScheduler

import settings.SettingsStore

import viewbinding.IncludeToolbarBinding

import mapping.TypedItemSource as ItemViewFactory

import app.wallpaper.setup.FragmentUpdateAction as GalleryLoadedCallback
import app.wallpaper.setup.NotificationToggleListener as NotificationSwitchListener
import app.wallpaper.setup.PreferenceChoiceListener as OptionSelectedListener
import app.wallpaper.setup.WallpaperSetupCallback as PickerSelectionCallback
import app.wallpaper.setup.WallpaperSetupListener as SetupActionListener
import app.wallpaper.setup.WallpaperSetupHandler as SetupCallback
import app.wallpaper.setup.WallpaperSetupCheckListener as SetupCheckedChangeListener
import app.wallpaper.setup.WallpaperSetupClickListener as SetupClickListener
import app.wallpaper.setup.WallpaperSetupPrefListener as SetupPreferenceListener
import app.wallpaper.setup.WallpaperPermissionCoroutine
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class WallpaperSetupFragment : BaseTabFragment() {
    /**
     * Read by almost every method, so it must be assigned before any of them runs; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var preferences: SharedPreferences
    lateinit var settingsStore: SettingsStore
    lateinit var wallpaperRepository: WallpaperRepository
    lateinit var adManager: ads.AdManager
    lateinit var navigator: app.wallpaper.WallpaperHelper
    lateinit var binding: FragmentWallpaperSetupBinding
    lateinit var pictureListAdapter: MediaListAdapter
    /**
     * Assigned in initViews; the pickers and the default-wallpaper previews read its galleryData
     * as the current list of pictures.
     */
    lateinit var pictureListViewModel: WallpaperListPictureViewModel
    lateinit var albumListAdapter: MediaListAdapter
    /**
     * Assigned in initViews; the pickers read its reset value as the albums that are currently
     * selected.
     */
    lateinit var albumListViewModel: WallpaperListAlbumViewModel

    @JvmField var pendingCallback: ((Any?) -> Unit)? = null

    /**
     * Registered in a field initializer because activity-result launchers have to be registered
     * before the fragment reaches STARTED; the contract returns a list of content Uris.
     */
    val pickerLauncher = registerForActivityResult(ActivityResultContracts.GetMultipleContents(), SetupActionListener(this, 0))

    /**
     * Kept in a field because SharedPreferences holds change listeners only weakly, so a listener
     * that is not held elsewhere could stop being called.
     */
    val preferenceChangeListener = SetupPreferenceListener(this)

    fun showChoiceDialog(
        titleRes: Int,
        itemsRes: Int,
        valuesRes: Int,
        prefKeyRes: Int,
        valueType: Class<*>,
        onSelected: (Any?) -> Unit
    ) {
        // No dialog is built once the fragment is leaving or its state is saved.
        if (isDetached || isRemoving || isStateSaved) return
        val context = context ?: return

        val alertBuilder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.AppTheme_Alert))
        alertBuilder.setTitle(titleRes)
        alertBuilder.setNegativeButton(
            R.string.btn_cancel,
            DismissClickListener(5)
        )
        // The displayed titles go to the listener together with the values array resource, the
        // preference key and the value type, so the listener can map a tapped row to a stored
        // value.
        val titles = resources.getStringArray(itemsRes)
        alertBuilder.setItems(titles, OptionSelectedListener(this, valuesRes, titles, onSelected, valueType, prefKeyRes))
        alertBuilder.create().show()
    }

    fun updateMinSizeLabel() {
        context ?: return
        // The default of 500 gives labels such as "<min size label> (500 px)" until the user picks
        // a size.
        val minSize = preferences.getInt("image_min_size", 500)
        binding.tvMinSize.setText("${getString(R.string.label_min_size)} ($minSize px)")
    }

    fun updateIntervalLabel(title: String) {
        val context = context ?: return
        val interval = PreferenceUtils.getPreferences(context).getLong(
            context.getString(R.string.pref_key_wallpaper_interval), 0L
        )
        // 86400000 ms is 24 hours. Only this daily interval adds a time of day, taken from the
        // stored hour and minute.
        if (interval == 86400000L) {
            val sp = PreferenceUtils.getPreferences(context)
            var hour = sp.getInt("wallpaper_everyday_at_hour", 0)
            val minute = sp.getInt("wallpaper_everyday_at_minute", 0)
            val amPm: String
            // Converts from 24-hour to 12-hour time: hour 13 becomes 1 PM, hour 12 stays 12 PM,
            // and hour 0 is handled below.
            if (hour >= 12) {
                val hour12 = if (hour == 12) 12 else hour - 12
                amPm = "PM"
                hour = hour12
            } else {
                amPm = "AM"
                // Midnight reads 12 AM.
                if (hour == 0) hour = 12
            }
            // Locale.US keeps the digits ASCII and the padding fixed; hour 7 and minute 5 give "
            // (07:05 AM)".
            val suffix = String.format(Locale.US, " (%02d:%02d %s)", hour, minute, amPm)
            binding.btnInterval.setText("$title$suffix")
        } else {
            binding.btnInterval.setText(title)
        }
    }

    fun updateDefaultWallpapers() {
        context ?: return
        // The stored default can be either a file path or a Uri string. Both forms are matched
        // against the gallery, and a match is replaced by the picture's image field before
        // loading.
        var keyHome = preferences.getString(getString(R.string.pref_key_wallpaper_home_default), null)

        val homePicture = pictureListViewModel.galleryData.value?.firstOrNull { it.path == keyHome || it.uri == keyHome }
        if (homePicture != null) keyHome = homePicture.image
        // A null key, meaning no default has been chosen, shows the add icon instead of an image.
        loadPreviewImage(binding.ivHome, keyHome)

        var keyLock = preferences.getString(getString(R.string.pref_key_wallpaper_lock_default), null)

        val lockPicture = pictureListViewModel.galleryData.value?.firstOrNull { it.path == keyLock || it.uri == keyLock }
        if (lockPicture != null) keyLock = lockPicture.image
        loadPreviewImage(binding.ivLock, keyLock)
    }

    fun updateScreenStateLabel() {
        val context = context ?: return

        val values = getResources().getStringArray(R.array.pref_wallpaper_screen_state_values)
        val titlesArray = getResources().getStringArray(R.array.pref_wallpaper_screen_state_titles)
        val selected =
            preferences.getString(context.getString(R.string.pref_key_wallpaper_screen_state_change), "default")

        // An unknown or missing stored value falls back to index 0, the first title.
        val finalIndexOf = values.indexOfFirst { it == selected }
        val safeIndex = if (finalIndexOf >= 0) finalIndexOf else 0
        val title = titlesArray[safeIndex]

        // The "and" prefix is added only when the selected option is not the first, so the default
        // reads "<label> (<title>)".
        binding.tvScreenStateChange.setText(
            (if (safeIndex != 0) "${context.getString(R.string.label_and)} " else "") +
                context.getString(R.string.label_screen_state_change) + " ($title)"
        )
    }

    fun updateServiceStatus() {
        context ?: return
        val isEnabled = preferences.getBoolean(getString(R.string.pref_key_wallpaper_enabled), false)
        // The button text and its selected state both follow the stored enabled flag, so styles
        // that depend on the state match the text.
        binding.btnStart.let {
            it.setText(getString(if (isEnabled) R.string.btn_stop else R.string.btn_start))
            it.setSelected(isEnabled)
        }
        binding.tvStatus.let {
            it.setText(getString(if (isEnabled) R.string.message_service_status_running else R.string.message_service_status_stopped))
            it.setSelected(isEnabled)
        }
    }

    fun saveAndRefresh() {
        // A gallery that is not yet loaded is passed as an empty list rather than null.
        WallpaperScheduler.syncDefaultWallpapers(
            requireContext(),
            pictureListViewModel.galleryData.value ?: ArrayList()
        )
        updateDefaultWallpapers()
    }

    fun updateNotificationSwitch() {
        val context = context ?: return
        // When the scheduler needs a foreground service, the notification is forced: the switch
        // shows checked, cannot be changed, and the explanatory text is shown.
        val hasNotification = WallpaperScheduler.isForegroundRequired(context)

        binding.swNotification.isChecked = WallpaperScheduler.isNotificationEnabled(context) || hasNotification

        binding.swNotification.isEnabled = !hasNotification

        binding.tvNotificationSmallInterval.visibility = if (hasNotification) View.VISIBLE else View.GONE
    }

    fun applyWallpaperEnabled(enabled: Boolean) {
        context?.let {
            // Cancelling first leaves at most one schedule after re-enabling; disabling only
            // cancels, and an option change (false) schedules again while the slideshow is on.
            WallpaperScheduler.cancel(it.applicationContext)
            if (enabled || WallpaperScheduler.isEnabled(it)) {
                WallpaperScheduler.schedule(it.applicationContext, null)
            }
        }
    }

    /**
     * Each child view is looked up by id and passed to the binding constructor in its parameter
     * order. The root is cast to CoordinatorLayout, so a layout with any other root type throws
     * ClassCastException.
     */
    override fun createView(): View {
        val view = layoutInflater.inflate(R.layout.fragment_wallpaper_setup, null, false)

        // Every child view is required; a missing one fails with its resource name.
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        val btnInterval = view.findViewById<View>(R.id.btnInterval) as Button? ?: missingView(R.id.btnInterval)
        val btnScaleType = view.findViewById<View>(R.id.btnScaleType) as Button? ?: missingView(R.id.btnScaleType)
        val btnScaleTypeDefault = view.findViewById<View>(R.id.btnScaleTypeDefault) as Button? ?: missingView(R.id.btnScaleTypeDefault)
        val btnStart = view.findViewById<View>(R.id.btnStart) as Button? ?: missingView(R.id.btnStart)
        val btnWallpaperType = view.findViewById<View>(R.id.btnWallpaperType) as Button? ?: missingView(R.id.btnWallpaperType)
        val contentView = view.findViewById<View>(R.id.contentView) as ConstraintLayout? ?: missingView(R.id.contentView)
        val defaultWallpapers = view.findViewById<View>(R.id.defaultWallpapers) as ConstraintLayout? ?: missingView(R.id.defaultWallpapers)
        val divider = view.findViewById<View>(R.id.divider) ?: missingView(R.id.divider)
        val ibHome = view.findViewById<View>(R.id.ibHome) as ImageButton? ?: missingView(R.id.ibHome)
        val ibLock = view.findViewById<View>(R.id.ibLock) as ImageButton? ?: missingView(R.id.ibLock)
        val incToolbarView = view.findViewById<View>(R.id.incToolbar) ?: missingView(R.id.incToolbar)
        val incToolbar = IncludeToolbarBinding.bind(incToolbarView)
        val ivHome = view.findViewById<View>(R.id.ivHome) as ImageView? ?: missingView(R.id.ivHome)
        val ivLock = view.findViewById<View>(R.id.ivLock) as ImageView? ?: missingView(R.id.ivLock)
        val labelDefaultDesc = view.findViewById<View>(R.id.labelDefaultDesc) as TextView? ?: missingView(R.id.labelDefaultDesc)
        val labelInterval = view.findViewById<View>(R.id.labelInterval) as TextView? ?: missingView(R.id.labelInterval)
        val labelScaleType = view.findViewById<View>(R.id.labelScaleType) as TextView? ?: missingView(R.id.labelScaleType)
        val labelScaleTypeDefault = view.findViewById<View>(R.id.labelScaleTypeDefault) as TextView? ?: missingView(R.id.labelScaleTypeDefault)
        val labelSetHome = view.findViewById<View>(R.id.labelSetHome) as TextView? ?: missingView(R.id.labelSetHome)
        val labelWallpaperType = view.findViewById<View>(R.id.labelWallpaperType) as TextView? ?: missingView(R.id.labelWallpaperType)
        val rvAlbums = view.findViewById<View>(R.id.rvAlbums) as RecyclerView? ?: missingView(R.id.rvAlbums)
        val rvPictures = view.findViewById<View>(R.id.rvPictures) as RecyclerView? ?: missingView(R.id.rvPictures)
        val slideshowData = view.findViewById<View>(R.id.slideshowData) as LinearLayout? ?: missingView(R.id.slideshowData)
        val swNotification = view.findViewById<View>(R.id.swNotification) as SwitchMaterial? ?: missingView(R.id.swNotification)
        val swShuffle = view.findViewById<View>(R.id.swShuffle) as SwitchMaterial? ?: missingView(R.id.swShuffle)
        val tvHome = view.findViewById<View>(R.id.tvHome) as TextView? ?: missingView(R.id.tvHome)
        val tvLock = view.findViewById<View>(R.id.tvLock) as TextView? ?: missingView(R.id.tvLock)
        val tvMinSize = view.findViewById<View>(R.id.tvMinSize) as TextView? ?: missingView(R.id.tvMinSize)
        val tvNotificationSmallInterval = view.findViewById<View>(R.id.tvNotificationSmallInterval) as TextView?
            ?: missingView(R.id.tvNotificationSmallInterval)
        val tvScreenStateChange = view.findViewById<View>(R.id.tvScreenStateChange) as TextView? ?: missingView(R.id.tvScreenStateChange)
        val tvStatus = view.findViewById<View>(R.id.tvStatus) as TextView? ?: missingView(R.id.tvStatus)
        val wallpaperSetupContentOver = view.findViewById<View>(R.id.wallpaperSetupContentOver) as FrameLayout?
            ?: missingView(R.id.wallpaperSetupContentOver)
        val wallpaperTypes = view.findViewById<View>(R.id.wallpaperTypes) as ConstraintLayout? ?: missingView(R.id.wallpaperTypes)

        // The argument order must match the binding constructor exactly; views of the same type
        // put in the wrong position would compile and still be wired to the wrong controls.
        binding = FragmentWallpaperSetupBinding(
            view as CoordinatorLayout,
            btnInterval, btnScaleType, btnScaleTypeDefault, btnStart,
            btnWallpaperType, contentView, defaultWallpapers, divider,
            ibHome, ibLock, incToolbar, ivHome, ivLock,
            labelDefaultDesc, labelInterval, labelScaleType, labelScaleTypeDefault, labelSetHome,
            labelWallpaperType, rvAlbums, rvPictures, slideshowData,
            swNotification, swShuffle, tvHome, tvLock,
            tvMinSize, tvNotificationSmallInterval, tvScreenStateChange, tvStatus, wallpaperSetupContentOver,
            wallpaperTypes
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration at the end of initViews, so no preference callback reaches
        // this fragment after it is destroyed.
        preferences.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
        // Clears any stored callback so the fragment does not keep it after it is destroyed.
        pendingCallback = null
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads pictures, gallery and albums, so media added while the screen was in
        // the background shows up.
        pictureListViewModel.loadGallery()
        pictureListViewModel.reload()
        albumListViewModel.reload()
    }

    override fun initObservers() {
        // Bound to the fragment's own lifecycle, so updates stop when the fragment is destroyed.
        pictureListViewModel.galleryData.observe(
            this,
            FunctionObserver(2, SetupCallback(this, 1))
        )
    }

    override fun initData() {
        pictureListViewModel.reload()
        pictureListViewModel.loadGallery()
        albumListViewModel.reload()

        // The battery-settings dialog is offered only while the "request_battery_saver_settings"
        // flag is still false; the action receives the preferences it was read from.
        activity
            ?.takeIf { !PreferenceUtils.getPreferences(it).getBoolean("request_battery_saver_settings", false) }
            ?.let { activity ->
                PreferenceUtils.getPreferences(activity)
                    .let { AlertBuilder.show(activity, DeferredAction(3, activity, it)) }
            }
    }

    override fun initViews() {
        binding.incToolbar.toolbar.setTitle(getString(R.string.app_name))
        binding.incToolbar.toolbar.inflateMenu(R.menu.menu_wallpaper_setup)
        binding.incToolbar.toolbar.setOnMenuItemClickListener(SetupActionListener(this, 3))

        updateServiceStatus()

        context?.let { context ->

            binding.btnStart.setOnClickListener(SetupClickListener(this, 0))

            // The checked state is set before the listener is attached, so loading the stored
            // value does not trigger a write back.
            binding.swShuffle.isChecked = preferences.getBoolean(
                getString(R.string.pref_key_wallpaper_shuffle), false
            )
            binding.swShuffle.setOnCheckedChangeListener(SetupCheckedChangeListener(this, 0))

            // The switch is brought up to date before its listener is attached, for the same
            // reason as the shuffle switch.
            updateNotificationSwitch()
            binding.swNotification.setOnCheckedChangeListener(NotificationSwitchListener(this, context))

            // The notification is turned on automatically only when the scheduler asks for it and
            // posting notifications is allowed.
            if (WallpaperScheduler.shouldEnableNotification(context)) {
                if (WallpaperScheduler.canPostNotifications(context)) {
                    WallpaperScheduler.setNotificationEnabled(context, true)
                }
            }

            updateIntervalLabel(
                resolvePreferenceTitle(
                    getString(R.string.wallpaper_interval_default_title),
                    R.string.pref_key_wallpaper_interval,
                    R.array.pref_wallpaper_frequency_titles,
                    R.array.pref_wallpaper_frequency_values
                )
            )
            binding.labelInterval.setOnClickListener(SetupClickListener(this, 3))

            binding.btnInterval.setOnClickListener(SetupClickListener(this, 4))

            // Separate home and lock wallpapers need API 24, so both sections are hidden on older
            // releases.
            val minApi24 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) View.VISIBLE else View.GONE
            binding.wallpaperTypes.setVisibility(minApi24)
            binding.defaultWallpapers.setVisibility(minApi24)

            binding.btnWallpaperType.setText(
                resolvePreferenceTitle(
                    getString(R.string.wallpaper_type_default_title),
                    R.string.pref_key_wallpaper_type,
                    R.array.pref_wallpaper_type_titles,
                    R.array.pref_wallpaper_type_values
                )
            )
            binding.btnWallpaperType.setOnClickListener(SetupClickListener(this, 5))

            binding.btnScaleType.setText(
                resolvePreferenceTitle(
                    getString(R.string.wallpaper_scale_type_default_title),
                    R.string.pref_key_wallpaper_scale_type,
                    R.array.pref_wallpaper_scale_type_titles,
                    R.array.pref_wallpaper_scale_type_values
                )
            )
            binding.btnScaleType.setOnClickListener(SetupClickListener(this, 6))

            binding.ibHome.setOnClickListener(SetupClickListener(this, 7))

            binding.ibLock.setOnClickListener(SetupClickListener(this, 8))

            binding.btnScaleTypeDefault.setText(
                resolvePreferenceTitle(
                    getString(R.string.wallpaper_scale_type_default_title),
                    R.string.pref_key_wallpaper_scale_type_default,
                    R.array.pref_wallpaper_scale_type_titles,
                    R.array.pref_wallpaper_scale_type_values
                )
            )
            binding.btnScaleTypeDefault.setOnClickListener(SetupClickListener(this, 9))

            binding.tvMinSize.setOnClickListener(SetupClickListener(this, 1))
            updateMinSizeLabel()

            binding.tvScreenStateChange.setOnClickListener(SetupClickListener(this, 2))
            updateScreenStateLabel()

            lifecycleScope.launchWhenStarted(WallpaperPermissionCoroutine(this))
        }

        // The view models are created here, after the controls above are set up; methods that read
        // pictureListViewModel or albumListViewModel depend on this having run.
        albumListViewModel = ViewModelProvider(this, viewModelFactory)[WallpaperListAlbumViewModel::class.java]
        // Albums use item type 0 in a horizontal list with no paging or pull-to-refresh.
        albumListAdapter = MediaListAdapter(binding.rvAlbums, albumListViewModel, this).also {
            it.typeMapping = ItemViewFactory(0)
            it.setLoadMoreEnabled(false)
            it.refreshLayout?.setAllowRefresh(false)
        }
        albumListAdapter.itemClickListener = SetupActionListener(this, 1)
        albumListAdapter.itemChildClickListener = SetupActionListener(this, 2)
        binding.rvAlbums.setLayoutManager(LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false))
        binding.rvAlbums.addItemDecoration(SpacingItemDecoration(com.code.app.utils.AppUtils.dpToPx(4)))

        pictureListViewModel = ViewModelProvider(this, viewModelFactory)[WallpaperListPictureViewModel::class.java]
        // Pictures use item type 1 in a grid whose column count comes from resources.
        pictureListAdapter = MediaListAdapter(binding.rvPictures, pictureListViewModel, this).also {
            it.typeMapping = ItemViewFactory(1)
            it.setLoadMoreEnabled(false)
            it.refreshLayout?.setAllowRefresh(false)
        }
        pictureListAdapter.itemClickListener = SetupActionListener(this, 4)
        pictureListAdapter.itemChildClickListener = SetupActionListener(this, 5)
        binding.rvPictures.setLayoutManager(GridLayoutManager(getContext(), resources.getInteger(R.integer.wallpaper_grid_column)))
        binding.rvPictures.addItemDecoration(SpacingItemDecoration(com.code.app.utils.AppUtils.dpToPx(2)))

        // Registered last, so filling the controls above does not trigger the preference listener.
        preferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    fun requestStoragePermission(action: () -> Any?) = requestStoragePermission(this, action)

    fun showAlbumPicker() {
        if (activity == null || isDetached || isRemoving || isStateSaved) return
        // Albums are rebuilt from the current gallery, and the currently selected albums are
        // marked as preselected.
        val albums = Album.buildAlbums(pictureListViewModel.galleryData.value ?: ArrayList())
        val selectedAlbums = ArrayList<Album>()
        (albumListViewModel.reset.value as List<Album>?)?.let { selectedAlbums.addAll(it) }
        // Album items and preselected items are built the same way, from path, title, album and
        // cover, so the picker can match them.
        val items = albums.map { album ->
            PickerItem(album.path, album.title, album, album.cover, true, null)
        }
        val activity = activity ?: return
        val picker = MediaPickerDialog(ArrayList(items))
        picker.title = activity.getString(R.string.title_album_picker)
        picker.selectedItems = ArrayList(selectedAlbums.map { album ->
            PickerItem(album.path, album.title, album, album.cover, true, null)
        })
        val columns = resources.getInteger(R.integer.picker_grid_column)
        picker.useGrid = true
        picker.gridColumn = columns
        picker.gridSpacing = 2
        picker.onDismiss = PickerSelectionCallback(this, 1)
        picker.show(activity, SetupCallback(this, 0))
    }

    fun showPicturePicker(multiSelect: Boolean, excludeSelectedAlbums: Boolean, onSelected: (Any?) -> Unit) {
        // The same guard as showChoiceDialog; nothing is shown while the fragment is leaving or
        // its state is saved.
        if (activity == null || isRemoving || isStateSaved || isDetached) return
        val pictures = pictureListViewModel.galleryData.value ?: ArrayList()
        val selectedAlbumPaths = HashMap<String, Boolean>()
        (albumListViewModel.reset.value as List<Album>?)
            ?.filter { it.isItem }
            ?.map { it.path }
            ?.forEach { selectedAlbumPaths[it] = true }
        // Pictures whose folder is a selected album are left out when requested
        val available = pictures.filter { picture ->
            !excludeSelectedAlbums || selectedAlbumPaths[File(picture.path).parent ?: ""] == null
        }
        // Each item shows the size as its subtitle, for example "1920x1080".
        val items = available.map { picture ->
            PickerItem(
                picture.image, null, picture, picture.image, false,
                "${picture.width}x${picture.height}"
            )
        }
        val activity = activity ?: return
        val picker = MediaPickerDialog(ArrayList(items))
        picker.title = activity.getString(R.string.title_media_picker)
        picker.multiSelect = multiSelect
        picker.onDismiss = SelectionCallback(3, this, onSelected)
        val columns = resources.getInteger(R.integer.picker_grid_column)
        picker.useGrid = true
        picker.gridColumn = columns
        picker.gridSpacing = 2
        picker.show(activity, CallbackAdapter(1, onSelected))
    }

    /**
     * Looks up the stored value for the key in preferences.all, so a value of any type is compared
     * by its toString. Example: values ["a","b"], titles ["A","B"], stored "b" returns "B". A
     * missing key uses defaultTitle as the value. Any value not found in the values array returns
     * defaultTitle.
     */
    fun resolvePreferenceTitle(defaultTitle: String, keyRes: Int, titlesRes: Int, valuesRes: Int): String {
        val titles = resources.getStringArray(titlesRes)
        val values = resources.getStringArray(valuesRes)
        val key = getString(keyRes, "")
        val matching = LinkedHashMap<String, Any?>()
        for ((entryKey, entryValue) in preferences.all) {
            if (entryKey == key) {
                matching[entryKey] = entryValue
            }
        }
        val value = matching.entries.firstOrNull()?.value?.toString() ?: defaultTitle
        for (index in values.indices) {
            if (values[index] == value) {
                return titles[index]
            }
        }
        return defaultTitle
    }

    fun loadPreviewImage(view: ImageView, image: String?) {
        if (image != null) {
            // CenterCrop runs before RoundedCorners, so the corners are rounded on the final
            // cropped frame.
            Glide.with(view)
                .load(image)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(resources.getDimensionPixelSize(R.dimen.btn_picture_corner))
                    )
                )
                .into(view)
        } else {
            view.setImageResource(R.drawable.ic_add_black_24dp)
        }
    }

    /**
     * Returns true only if the alert was shown: a foreground service is required, fewer than 2
     * alerts are counted, and notifications are off. If notifications are already on, no alert is
     * needed.
     */
    fun showForegroundAlertIfNeeded(): Boolean {
        if (WallpaperScheduler.isForegroundRequired(requireContext()) &&
            preferences.getInt("foreground_alert_count", 0) < 2
        ) {
            if (WallpaperScheduler.isNotificationEnabled(requireContext())) {
                return false
            }
            context?.let { AlertBuilder.show(it, SetupCallback(this, 3)).show() }
            return true
        }
        return false
    }

    companion object {
        const val DEFAULT_FLAGS2 = 0

        // Bit 2 of flags selects multi-select, bit 4 leaves out pictures of selected albums.
        @JvmStatic
        fun pickPictures(fragment: WallpaperSetupFragment, onSelected: (Any?) -> Unit, flags: Int) {
            // Bit 2 and bit 4 are tested separately; flags 6 sets both, and flags 2 selects
            // multi-select with no exclusion.
            val multiSelect = (flags and 2) != 0
            val excludeSelectedAlbums = (flags and 4) != 0
            val gallery = fragment.pictureListViewModel.galleryData.value
            // With no gallery loaded yet, the picker opens from the load callback, which carries
            // the same choices and callback.
            if (gallery.isNullOrEmpty()) {
                fragment.pictureListViewModel.reload()
                fragment.pictureListViewModel.loadGallery(
                    GalleryLoadedCallback(fragment, multiSelect, excludeSelectedAlbums, onSelected)
                )
            } else {
                fragment.showPicturePicker(multiSelect, excludeSelectedAlbums, onSelected)
            }
        }

        @JvmStatic
        fun toggleWallpaperEnabled(fragment: WallpaperSetupFragment) {
            fragment.context ?: return
            // Flips the stored flag, so two calls in a row return it to its first state.
            val newEnabled = !fragment.preferences.getBoolean(
                fragment.getString(R.string.pref_key_wallpaper_enabled),
                false
            )
            // The inner apply is Kotlin's scope function on the editor. It clears the paused flag
            // only when disabling, in the same edit, and the final Editor.apply() writes both keys
            // together.
            fragment.preferences.edit()
                .putBoolean(fragment.getString(R.string.pref_key_wallpaper_enabled), newEnabled)
                .apply {
                    if (!newEnabled) {
                        putBoolean(fragment.getString(R.string.pref_key_wallpaper_paused), false)
                    }
                }
                .apply()
            // Scheduling and the status UI are updated only after the new value has been written,
            // since both read it back from preferences.
            fragment.applyWallpaperEnabled(newEnabled)
            fragment.updateServiceStatus()
            val context = fragment.requireContext()
            // Broadcasts an update to every placed instance of the widget so that they show the
            // new state.
            val intent = Intent(context, WallpaperNextResizableWidget::class.java)
            intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            intent.putExtra(
                AppWidgetManager.EXTRA_APPWIDGET_IDS, AppWidgetManager.getInstance(context)
                    .getAppWidgetIds(ComponentName(context.applicationContext, WallpaperNextResizableWidget::class.java))
            )
            context.sendBroadcast(intent)
        }

        @JvmStatic
        fun startWallpaperService(fragment: WallpaperSetupFragment) {
            if (fragment.activity == null) return
            val enabled = fragment.preferences.getBoolean(fragment.getString(R.string.pref_key_wallpaper_enabled), false)
            var showPrompt = true
            // When the service is off, toggling turns it on. The later prompt is skipped if the
            // foreground alert was shown. When the service is already on, it is only rescheduled
            // and its status refreshed.
            if (!enabled) {
                toggleWallpaperEnabled(fragment)
                showPrompt = !fragment.showForegroundAlertIfNeeded()
            } else {
                fragment.applyWallpaperEnabled(true)
                fragment.updateServiceStatus()
            }
            if (showPrompt) {
                // Prepares a prompt first and then requests it again after a delay of 300000,
                // using the activity of the moment.
                fragment.activity?.let { activity ->
                    ScreenUtils.prepareReview(activity)
                    ScreenUtils.showReviewPromptLater(activity, 300000L, SetupCallback(fragment, 8))
                }
            }
        }

        @JvmStatic
        fun requestStoragePermission(fragment: WallpaperSetupFragment, action: () -> Any?) {
            val activity = fragment.activity ?: return
            val sdk = Build.VERSION.SDK_INT
            // Android 13 and later use READ_MEDIA_IMAGES for images; older releases use
            // READ_EXTERNAL_STORAGE.
            val permission =
                if (sdk >= Build.VERSION_CODES.TIRAMISU) "android.permission.READ_MEDIA_IMAGES" else "android.permission.READ_EXTERNAL_STORAGE"
            // Runtime permission checks exist only from API 23. Below that, or when permission is
            // already granted, the action runs at once; otherwise it is wrapped and handed to the
            // permission request.
            if (sdk >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                UiUtils.requestImagePermission(activity, DeferredAction(5, fragment, action), false)
            } else {
                action()
            }
        }
    }
}
