/*
 * Gathers app-level helpers for a wallpaper slideshow: posting the foreground notification for
 * WallpaperService, loading a cached AppConfig, inflating and checking a bottom-sheet view,
 * loading an image through Glide into a WallpaperTarget, and pushing a WebViewFragment onto the
 * back stack. The static entry points live in the companion object. startForeground builds a
 * short-lived WallpaperHelper only to call buildNotification, which reads the stored enabled and
 * paused preferences and the media-read permission to pick the notification text and which buttons
 * show. Instances also act as Glide callbacks: GIF encoding writes a GifDrawable's buffer to a
 * file, and the mode field decides whether media sources are ByteBuffers or file descriptors.
 */
package app.wallpaper

import android.app.Notification
import android.app.PendingIntent
import android.app.WallpaperManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.BaseBundle
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RemoteViews
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.angolix.android.wallpaper.slideshow.R
import com.code.app.service.WallpaperService
import com.code.app.sheetview.SheetView
import com.code.app.view.main.MainActivity
import com.code.app.view.main.WebViewFragment
import com.code.app.widget.WallpaperWidgetActionReceiver
import com.code.domain.app.model.AppConfig
import compat.PermissionCompat
import app.config.storage.ConfigManager
import app.config.storage.JsonFileStore
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Options
import load.ResourceEncoder
import app.more.MoreItem
import app.list.FragmentCreator
import notification.NotificationBuilder
import pool.Factory
import prefs.PreferenceUtils
import signature.ResourceSignature
import com.bumptech.glide.signature.ObjectKey
import signature.VersionSignatures
import target.WallpaperTarget
import transform.FitTransformation
import transform.StretchTransformation
import com.bumptech.glide.util.ByteBufferUtil

import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.UUID

/**
 * The mode field set by the constructors is the only instance state; setDataSource and
 * setRetrieverSource read it, while buildNotification and the other overrides do not.
 */
class WallpaperHelper : DecodeCallbacks, MediaInitializer, ResourceEncoder, com.bumptech.glide.manager.g_2, com.bumptech.glide.manager.f_2, Factory {
    companion object {
        /**
         * Moves the running [WallpaperService] to the foreground with the slideshow notification.
         */
        @JvmStatic
        fun startForeground() {
            // Holding WallpaperService.lock keeps any other block synchronized on the same lock
            // from running between reading the instance and posting the notification.
            val lock = WallpaperService.lock
            synchronized(lock) {
                // When no service instance is set, nothing happens.
                WallpaperService.instance?.let { service ->
                    try {
                        // The mode passed here is never read by buildNotification, so any value
                        // would give the same notification.
                        val notification = WallpaperHelper(0).buildNotification(service)
                        // On API 34 and above the notification goes through a separate helper;
                        // below that the service is promoted directly under the fixed notification
                        // id 2839.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            android.support.v4.media.session.d0_2.s(service, notification)
                        } else service.startForeground(2839, notification)
                    } catch (t: Throwable) {
                        // Every Throwable is caught here, including a failure while building the
                        // notification, so callers never see an exception from this method.
                        Logger2.logFailure()
                    }
                }
            }
        }

        /**
         * Loads the application configuration.
         *
         * The configuration is read from "configs.json" through [JsonFileStore] and cached
         * in [ConfigManager] after the first load.
         */
        @JvmStatic
        fun loadAppConfig(actor: Context?): AppConfig {
            // The cache is filled only while it is empty. With a null actor, or when the file
            // yields nothing, null stays cached and the next call tries the file again.
            if (ConfigManager.cachedConfig == null) {
                ConfigManager.cachedConfig = actor?.let { a ->
                    JsonFileStore.loadObject(a, "configs.json", AppConfig::class.java) as AppConfig?
                }
            }
            // When nothing was loaded, a new default AppConfig is returned on each call and is not
            // stored.
            return ConfigManager.cachedConfig ?: AppConfig()
        }

        /**
         * Inflates the custom [SheetView] for bottom sheet dialogs.
         */
        @JvmStatic
        fun inflateSheetView(context: FragmentActivity): SheetView {
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_layout, null, false)
            // Every required child has to be present, otherwise the missing one is reported
            var missingId = R.id.actionContainer
            if ((view.findViewById<View>(R.id.actionContainer) as LinearLayout?) != null) {
                missingId = R.id.container
                if ((view.findViewById<View>(R.id.container) as LinearLayout?) != null) {
                    missingId = R.id.ivThumb
                    if ((view.findViewById<View>(R.id.ivThumb) as ImageView?) != null) {
                        missingId = R.id.scrollView
                        if ((view.findViewById<View>(R.id.scrollView) as NestedScrollView?) != null) {
                            missingId = R.id.sheetBackground
                            if ((view.findViewById<View>(R.id.sheetBackground) as FrameLayout?) != null) {
                                missingId = R.id.tvMessage
                                if ((view.findViewById<View>(R.id.tvMessage) as TextView?) != null) {
                                    // The cast requires the layout's root view to be a SheetView;
                                    // any other root throws ClassCastException.
                                    return view as SheetView
                                }
                            }
                        }
                    }
                }
            }
            // The resource name, rather than the raw int id, goes into the message so the missing
            // view can be identified.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        /**
         * Creates a [MoreItem] from the two given resource ids.
         */
        @JvmStatic
        fun createSpec(titleResId: Int, iconResId: Int): MoreItem {
            // The first and last constructor arguments are always null for items built here.
            return MoreItem(null, titleResId, iconResId, null)
        }

        /**
         * Loads an image as a bitmap and sets it as wallpaper through a [WallpaperTarget].
         *
         * @param context The application context.
         * @param imageUri URI of the image to set as wallpaper.
         * @param screen The target screen, passed on to the [WallpaperTarget].
         * @param screenFit The fit mode: "full" or empty (screen size), "fit", "stretch", or any other for the default transformation.
         * @param callback Passed on to the [WallpaperTarget].
         */
        @JvmStatic
        fun applyWallpaper(
            context: Context,
            imageUri: Uri,
            screen: String?,
            screenFit: String?,
            callback: ((Throwable?) -> Any?)?
        ) {
            val wallpaperManager = context.getSystemService(Context.WALLPAPER_SERVICE) as WallpaperManager
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // On API 30 and above the size comes from the current window bounds; on older versions
            // it comes from the display's real size, which includes system decorations.
            val screenInfo: Point = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val bounds: Rect = windowManager.currentWindowMetrics.bounds
                Point(bounds.width(), bounds.height())
            } else {
                Point().also { windowManager.defaultDisplay.getRealSize(it) }
            }

            // The edges are ordered by length, not by axis: a 1080x2400 screen gives shortEdge
            // 1080 and longEdge 2400 in portrait or landscape, and the target receives them in
            // that order.
            val shortEdge = screenInfo.x.coerceAtMost(screenInfo.y)
            val longEdge = screenInfo.x.coerceAtLeast(screenInfo.y)

            val requestBuilder = com.bumptech.glide.Glide.with(context).asBitmap()
            var model = requestBuilder.load(imageUri)
            // Only android.resource URIs get a theme and a signature, so a cached bitmap for a
            // resource image is not reused after the app version or the night mode changes.
            if (ContentResolver.SCHEME_ANDROID_RESOURCE == imageUri.scheme) {
                val resourceContext: Context = context
                val themedModel = model.theme(resourceContext.theme)
                val packageName = resourceContext.packageName
                val keys = VersionSignatures.keys
                // Version keys are cached per package name in VersionSignatures.keys. On a miss
                // the installed versionCode is used, or a random UUID when the package lookup
                // fails, which gives a key that matches no earlier cache entry.
                var versionKey = keys[packageName] as Key?
                if (versionKey == null) {
                    var packageInfo: PackageInfo?
                    try {
                        packageInfo = resourceContext.packageManager.getPackageInfo(resourceContext.packageName, 0)
                    } catch (e: PackageManager.NameNotFoundException) {
                        Log.e("AppVersionSignature", "Cannot resolve info for" + resourceContext.packageName, e)
                        packageInfo = null
                    }
                    val version = if (packageInfo != null) packageInfo.versionCode.toString() else UUID.randomUUID().toString()
                    val newKey = ObjectKey(version)
                    // putIfAbsent returns the value already stored when another caller got there
                    // first; that stored key then wins, so every load for a package uses the same
                    // key.
                    versionKey = keys.putIfAbsent(packageName, newKey) as Key?
                    if (versionKey == null) {
                        versionKey = newKey
                    }
                }
                // Only the night-mode bits of uiMode go into the signature, so switching between
                // light and dark mode produces a different cache key.
                val nightMode = resourceContext.resources.configuration.uiMode and 0x30
                model = themedModel.signature(ResourceSignature(nightMode, versionKey))
            }

            // A null, empty or "full" fit requests exactly the screen size, for example 1080x2400.
            // "fit" and "stretch" apply their own transformations, and any other string, such as
            // "center", falls back to DefaultFitTransformation.
            val builder = when {
                screenFit.isNullOrEmpty() || "full" == screenFit -> {
                    model.override(screenInfo.x, screenInfo.y)
                }
                "fit" == screenFit -> {
                    model.transform(FitTransformation())
                }
                "stretch" == screenFit -> {
                    model.transform(StretchTransformation())
                }
                else -> {
                    model.transform(DefaultFitTransformation())
                }
            }
            // The load runs asynchronously; the bitmap or the failure is delivered to the
            // WallpaperTarget, which owns the callback and the chosen screen.
            builder.into(
                WallpaperTarget(shortEdge, longEdge, wallpaperManager, screen, callback)
            )
        }

        /**
         * Opens a web page in a [WebViewFragment] over the main content.
         *
         * @param context The active activity.
         * @param title The title of the page.
         * @param url The URL to load.
         */
        @JvmStatic
        fun openWebViewPage(
            context: FragmentActivity,
            title: String?,
            url: String?
        ) {
            // Arguments have to be put on the creator before createFragment so that they reach the
            // fragment it builds.
            val fragmentRequest: FragmentCreator =
                newFragmentRequest(WebViewFragment::class.java, context.supportFragmentManager)
            val arguments: BaseBundle = fragmentRequest.arguments
            arguments.putString("page_title", title)
            arguments.putString("page_url", url)

            val webViewFragment: Fragment = fragmentRequest.createFragment()
            val overContainerId: Int = R.id.mainContentOver
            val fragmentManager: FragmentManager =
                context.supportFragmentManager
            // Committing after the state is saved would throw IllegalStateException, so the page
            // is dropped silently even though its fragment was already created.
            if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) {
                return
            }

            // The current time in milliseconds serves as both tag and back-stack name, so each
            // opened page gets its own entry and Back removes only the top one.
            val fragmentTag = System.currentTimeMillis().toString()
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            // add rather than replace keeps the main content underneath the overlay container.
            transaction.add(overContainerId, webViewFragment, fragmentTag)
            transaction.addToBackStack(fragmentTag)
            transaction.commit()
        }

        /**
         * Creates a [FragmentCreator] for the given fragment class.
         */
        @JvmStatic
        fun newFragmentRequest(fragmentClass: Class<*>, fragmentManager: FragmentManager): FragmentCreator {
            // Only the class name is stored, and the fragment is created later through
            // createFragment.
            return FragmentCreator(fragmentClass.name, fragmentManager)
        }
    }

    /**
     * Selects the kind of media source: 1 means a ByteBuffer, and any other value means a
     * ParcelFileDescriptor.
     */
    @JvmField
    var mode: Int

    /**
     * Stores the value unchanged, with no range check.
     */
    constructor(value: Int) {
        this.mode = value
    }

    // Only the modes 11 to 29 are kept; any other value falls back to 9.
    constructor(value: Int, marker: Int) : this(if (value in 11..29) value else 9)

    override fun onStart() {
        //nothing
    }
    override fun d(requestManagerTreeNode: com.bumptech.glide.manager.h_2) {
        requestManagerTreeNode.j()
    }
    override fun e(requestManagerTreeNode: com.bumptech.glide.manager.h_2) {
        //nothing
    }
    override fun f() {
        //nothing
    }
    /**
     * A new empty list is returned on each call, so no descendant request managers are ever
     * reported.
     */
    override fun getDescendantRequestManagers(): Any {
        return ArrayList<Any>()
    }

    /**
     * Builds the foreground notification for the [WallpaperService].
     *
     * This notification provides controls to Play, Pause, and Next wallpaper,
     * as well as a close button to stop the service.
     */
    fun buildNotification(context: Context?): Notification {
        // Runtime permissions do not exist before API 23, so there listPermission stays true and
        // the permission message is never chosen.
        var listPermission = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // API 33 and above check READ_MEDIA_IMAGES; earlier versions check
            // READ_EXTERNAL_STORAGE.
            val readPermission = when (Build.VERSION.SDK_INT) {
                in 33..Int.MAX_VALUE -> android.Manifest.permission.READ_MEDIA_IMAGES
                else -> android.Manifest.permission.READ_EXTERNAL_STORAGE
            }
            // context!! throws NullPointerException when context is null, here and in the
            // preference reads below.
            listPermission = PermissionCompat.checkSelfPermission(context!!, readPermission) == PackageManager.PERMISSION_GRANTED
        }

        // 2. Check settings state
        val isEnabled = PreferenceUtils.getPreferences(context!!)
            .getBoolean(context.getString(R.string.pref_key_wallpaper_enabled), false)
        val isPaused = PreferenceUtils.getPreferences(context)
            .getBoolean(context.getString(R.string.pref_key_wallpaper_paused), false)

        val channelId = "wallshow_wallpaper_slideshow_channel"

        val nb = NotificationBuilder(context, channelId)

        nb.notification.icon = R.drawable.ic_stat_onesignal_default
        // While the slideshow is enabled the notification is ongoing and not auto-cancelled; when
        // it is disabled the reverse holds.
        nb.setFlag(
            Notification.FLAG_ONGOING_EVENT,
            isEnabled
        )
        nb.setFlag(
            Notification.FLAG_AUTO_CANCEL,
            !isEnabled
        )
        nb.priority = 2
        // Create Pending intents
        val intent: Intent = Intent(context, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

        // A missing permission outranks every other state; otherwise disabled gives "stopped", and
        // enabled gives "running" or "paused". For example, granted plus enabled plus paused
        // selects the paused message.
        val messageResId = if(listPermission) {
            if(isEnabled) {
                if(!isPaused) {
                    R.string.message_wallpaper_service_running
                } else {
                    R.string.message_wallpaper_service_paused
                }
            }else{
                R.string.message_wallpaper_service_stopped
            }
        }else {
            R.string.message_wallpaper_service_permission_revoked
        }

        val appName = context.getString(R.string.app_name)
        val message = context.getString(messageResId)

        // The content intent uses request code 0 and adds FLAG_IMMUTABLE only on API 31 and above,
        // where a mutability flag is required.
        val pendingIntent = Build.VERSION.SDK_INT.let { v ->
            PendingIntent.getActivity(
                context, 0, intent,
                if (v >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE
                else 0
            )
        }
        // The four broadcast intents share request code 0 but differ in action, so each still gets
        // its own PendingIntent, and UPDATE_CURRENT refreshes the extras of an existing one.
        val flagPendingImmutable = Build.VERSION.SDK_INT.let { v ->
            if (v >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else PendingIntent.FLAG_UPDATE_CURRENT
        }

        val notificationLayout = RemoteViews(context.packageName, R.layout.layout_notification)
        notificationLayout.setTextViewText(R.id.tvTitle, appName) // Set the TextView text
        notificationLayout.setTextViewText(R.id.tvBody, message) // Set the TextView text
        notificationLayout.setOnClickPendingIntent(R.id.contentNotification, pendingIntent)

        val intentNext = Intent("com.angolix.android.wallpaper.slideshow.ACTION_NEXT")
        intentNext.setClass(context, WallpaperWidgetActionReceiver::class.java)
        notificationLayout.setOnClickPendingIntent(
            R.id.ibNext,
            PendingIntent.getBroadcast(context, 0, intentNext, flagPendingImmutable)
        ) // next button
        // Next and Pause show only with the permission and while enabled, Play shows whenever the
        // permission is granted, and Close shows only while disabled.
        notificationLayout.setViewVisibility(R.id.ibNext, if(listPermission && isEnabled) View.VISIBLE else View.GONE)

        val intentPlay = Intent("com.angolix.android.wallpaper.slideshow.ACTION_PLAY")
        intentPlay.setClass(context, WallpaperWidgetActionReceiver::class.java)
        notificationLayout.setOnClickPendingIntent(
            R.id.ibPlay,
            PendingIntent.getBroadcast(context, 0, intentPlay, flagPendingImmutable)
        ) // play control button
        // The Play button doubles as Stop: it shows the stop icon while the slideshow is enabled.
        notificationLayout.setImageViewResource(R.id.ibPlay, if(isEnabled) R.drawable.ic_player_stop else R.drawable.ic_play_circle_outline_black_24dp)
        notificationLayout.setViewVisibility(R.id.ibPlay, if(listPermission) View.VISIBLE else View.GONE)

        val intentPause = Intent("com.angolix.android.wallpaper.slideshow.ACTION_PAUSE")
        intentPause.setClass(context, WallpaperWidgetActionReceiver::class.java)
        notificationLayout.setOnClickPendingIntent(
            R.id.ibPause,
            PendingIntent.getBroadcast(context, 0, intentPause, flagPendingImmutable)
        ) // pause control button
        notificationLayout.setViewVisibility(R.id.ibPause, if(listPermission && isEnabled) View.VISIBLE else View.GONE)

        val intentClose = Intent("com.angolix.android.wallpaper.slideshow.ACTION_CLOSE")
        intentClose.setClass(context, WallpaperWidgetActionReceiver::class.java)
        notificationLayout.setOnClickPendingIntent(
            R.id.ibClose,
            PendingIntent.getBroadcast(context, 0, intentClose, flagPendingImmutable)
        ) // close control button
        // Close depends only on isEnabled, so it also shows when the permission is missing.
        notificationLayout.setViewVisibility(R.id.ibClose, if(isEnabled) View.GONE else View.VISIBLE)

        // The Pause button's icon switches to play while paused, so the same button is meant to
        // resume.
        notificationLayout.setImageViewResource(R.id.ibPause, if(isPaused) R.drawable.exo_notification_play else R.drawable.exo_notification_pause)

        nb.setContentText(message)
        // The custom RemoteViews replaces the standard layout; the content text is still set on
        // the builder as well.
        nb.contentView = notificationLayout
        // On API 31 and above the layout's own icon view is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            notificationLayout.setViewVisibility(R.id.ivIcon, View.GONE)
        }

        return nb.build()
    }

    override fun encodeGifToFile(data: Any?, file: File, options: Options): Boolean {
        // Only a resource holding a GifDrawable backed by a ByteBufferGifDecoder is
        // accepted. Other types throw ClassCastException, which is not caught; only IOException
        // gives false.
        val resource = data as Resource<*>
        val gifDrawable = resource.get() as GifDrawable
        return try {
            // asReadOnlyBuffer shares the bytes but has its own position, so writing the file does
            // not move the drawable's buffer.
            val byteBuffer = gifDrawable.buffer.asReadOnlyBuffer()
            ByteBufferUtil.toFile(byteBuffer, file)
            true
        } catch (e: IOException) {
            // The warning is logged only when the GifEncoder tag is loggable at WARN, and false is
            // returned either way.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    /**
     * The source is cast according to mode, so a source of the other type throws
     * ClassCastException.
     */
    override fun setDataSource(extractor: MediaExtractor, source: Any?) {
        when(mode) {
            1 -> extractor.setDataSource(ByteBufferMediaDataSource(source as ByteBuffer))
            else -> extractor.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
        }
    }

    /**
     * Returns 1 whatever the options are.
     */
    override fun getType(options: Options): Int {
        return 1
    }

    override fun onFrameDecoded(bitmap: Bitmap?, pool: BitmapPool?) {
        //nothing
    }

    /**
     * Uses the same mode dispatch as setDataSource, so both must receive the same kind of source.
     */
    override fun setRetrieverSource(retriever: MediaMetadataRetriever, source: Any?) {
        when(mode) {
            1 -> retriever.setDataSource(ByteBufferMediaDataSource(source as ByteBuffer))
            else -> retriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
        }
    }
}
