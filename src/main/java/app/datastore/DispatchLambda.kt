/*
 * Bundles several one-argument callbacks in one class, picked by kind, each reading the three
 * captured values as different types. Kind 0 and any unlisted kind handle a failure cause through
 * handleThrowable. Kind 1 adds an exit button and an ad call-to-action button to a SheetView, kind
 * 2 acts on a chosen folder path, and kind 3 passes the configured app-store url to
 * MoreTabFragment.openUrlOrStore. Kind 4 scans storage roots for files not yet in a Picture list,
 * and kind 5 compares an annotation with expected member values. Captured values are cast only at
 * use, so wrong types fail when invoked.
 */
package app.datastore

import android.media.MediaScannerConnection
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.ads.AdCtaBinder
import app.media.ScanCompletedListener
import app.wallpaper.WallpaperStore
import app.setup.FolderSelectedTask
import app.storage.FolderResolver
import com.angolix.android.wallpaper.slideshow.R
import com.code.app.sheetview.SheetView
import com.code.app.view.main.MainActivity
import com.code.app.view.main.wallpapersetup.WallpaperSetupFragment
import com.code.app.view.more.MoreTabFragment
import com.code.domain.app.model.AppConfig
import com.code.domain.app.model.Picture
import java.io.File
import java.lang.reflect.Method
import java.util.Locale
import java.util.concurrent.LinkedBlockingDeque
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.lifecycleScope

/**
 * One-argument function object whose behaviour is selected by [kind]; the meaning of the
 * captured [context], [state] and [target] values depends on that kind.
 */
class DispatchLambda(
    @JvmField val context: Any?,
    @JvmField val state: Any?,
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any?, callbacks.AccessCallback {

    /**
     * Kind 0 runs the callback in context, passes the cause to the queue in state, then hands each
     * message still in that queue, with the cause, to the two-argument callback in target. Any
     * other kind except 6 passes state to the callback in context through com.code.app.utils.AppUtils.callUndeliveredElementHandler
     * and reports a non-null failure against the job context in target.
     */
    fun handleThrowable(cause: Throwable?) {
        when (kind) {
            0 -> {
                (context as (Throwable?) -> Any?).invoke(cause)
                val actor = state as re.t
                (actor.e as vn.h_2).j(cause)
                // Hand every message still queued to the undelivered-element callback.
                while (true) {
                    // A vn.j_2 value ends the loop just as null does, so draining stops at the
                    // first of either.
                    var message = (actor.e as vn.h_2).d()
                    if (message is vn.j_2) {
                        message = null
                    }
                    if (message == null) {
                        break
                    }
                    (target as (Any?, Throwable?) -> Any?).invoke(message, cause)
                }
            }
            6 -> {
                if (context !== vn.f_2.l) {
                    val onUndelivered = (state as vn.d_2).c
                    a1.j_2.x(target)
                    throw NullPointerException()
                }
            }
            else -> {
                val onUndelivered = context as (Any?) -> Any?
                val jobContext = target as CoroutineContext
                // A non-null return is forwarded with jobContext to ud.g_2.G; a null return ends
                // the handling.
                val failure = com.code.app.utils.AppUtils.callUndeliveredElementHandler(onUndelivered, state, null)
                if (failure != null) {
                    ud.g_2.G(jobContext, failure)
                }
            }
        }
    }

    /**
     * Reflective member-by-member equality: true only when other's annotation class is context
     * and, for each Method in state, invoking it on other matches target's entry under that
     * method's name. Arrays go through contentEquals because == on arrays compares identity; for
     * example, two distinct IntArray [1, 2] instances match here but not with ==. A name missing
     * from target yields null, so only a null result matches it.
     */
    fun annotationEquals(other: Any?): Boolean {
        val annotation = other as? Annotation
        return annotation?.annotationClass?.java == context as Class<*>? &&
            (state as List<Method>).all { method ->
                val expected = (target as Map<String, Any?>)[method.name]
                val actual = method.invoke(other)
                when (expected) {
                    is BooleanArray -> expected.contentEquals(actual as BooleanArray)
                    is CharArray -> expected.contentEquals(actual as CharArray)
                    is ByteArray -> expected.contentEquals(actual as ByteArray)
                    is ShortArray -> expected.contentEquals(actual as ShortArray)
                    is IntArray -> expected.contentEquals(actual as IntArray)
                    is FloatArray -> expected.contentEquals(actual as FloatArray)
                    is LongArray -> expected.contentEquals(actual as LongArray)
                    is DoubleArray -> expected.contentEquals(actual as DoubleArray)
                    is Array<*> -> expected.contentEquals(actual as Array<*>)
                    else -> expected == actual
                }
            }
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                handleThrowable(p1 as Throwable?)
                Unit
            }
            1 -> {
                val group = p1 as ViewGroup
                val activity = context as MainActivity
                // inflate with attachToRoot false returns the inflated Button itself rather than
                // group, which the cast needs, and leaves the adding to sheetView.
                val exitButton = activity.layoutInflater.inflate(
                    R.layout.layout_btn_exit_app, group, false
                ) as Button
                exitButton.setOnClickListener(com.code.app.view.base.CloseClickListener(activity, 6))
                val sheetView = state as SheetView
                // Both buttons get the same dp arguments and differ only in the float, 1.0 here
                // and 2.0 for the ad button.
                sheetView.addHorizontalButton(
                    exitButton,
                    com.code.app.utils.AppUtils.dpToPx(36),
                    1.0f,
                    com.code.app.utils.AppUtils.dpToPx(8)
                )
                val ctaButton = activity.layoutInflater.inflate(
                    R.layout.layout_btn_ad_cta, group, false
                ) as Button
                sheetView.addHorizontalButton(
                    ctaButton,
                    com.code.app.utils.AppUtils.dpToPx(36),
                    2.0f,
                    com.code.app.utils.AppUtils.dpToPx(8)
                )
                val adBinder = AdCtaBinder(target as FrameLayout, ctaButton)
                // showExitAd receives the binder, and its result is passed back into that same
                // binder's bind.
                adBinder.bind(activity.mainComponent.showExitAd(adBinder))
                Unit
            }
            2 -> {
                val folder = p1 as String
                // An empty path short-circuits before resolveUri, so that call only sees non-empty
                // paths; an empty path and a failed resolve both fall to the same error toast.
                if (folder.isNotEmpty() &&
                    (context as FolderResolver).resolveUri(state as androidx.fragment.app.d0_2, folder)
                ) {
                    // debug log
                    a7.b_2.v(arrayOf<Any>())
                    val fragment = target as WallpaperSetupFragment
                    g4.a_2.x(fragment.lifecycleScope, null, FolderSelectedTask(fragment, folder, null), 3)
                } else {
                    val fragment: Fragment = target as WallpaperSetupFragment
                    val errorMessage = fragment.requireActivity().getString(
                        R.string.error_no_folder_selected
                    )
                    Toast.makeText(fragment.context, errorMessage, Toast.LENGTH_LONG).show()
                }
                Unit
            }
            3 -> {
                val fragment = context as MoreTabFragment
                val activity = state as androidx.fragment.app.d0_2
                val appStoreUrl = (target as AppConfig).appStoreUrl
                // The !! throws NullPointerException when the config has no appStoreUrl.
                MoreTabFragment.openUrlOrStore(fragment, activity, appStoreUrl!!)
                Unit
            }
            4 -> {
                val walkCallback = p1 as (Boolean) -> Unit
                // Known paths go into a HashSet so each found file is checked in constant time.
                val knownPaths = (context as List<Picture>).map { it.path }.toHashSet()
                val pending = LinkedBlockingDeque<String>()
                try {
                    val folders = WallpaperStore.getStorageRoots(state as WallpaperStore)
                    val extensions = target as List<String>
                    for (folder in folders) {
                        // walkTopDown visits every nested file under each root. Hidden files are
                        // skipped, though files inside a hidden directory are still visited. The
                        // extension is lowercased with Locale.US, so a.JPG matches an entry "jpg".
                        for (file in File(folder as String).walkTopDown()) {
                            if (file.isFile && !file.isHidden) {
                                val extension = File(file.absolutePath).extension.lowercase(Locale.US)
                                if (extensions.contains(extension) && !knownPaths.contains(file.absolutePath)) {
                                    pending.add(file.absolutePath)
                                }
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Any exception ends the whole walk, yet paths collected before it are still
                    // scanned below.
                    a7.b_2.y()
                }
                if (!pending.isEmpty()) {
                    MediaScannerConnection.scanFile(
                        (state as WallpaperStore).context,
                        pending.toTypedArray(),
                        null,
                        ScanCompletedListener(pending, walkCallback)
                    )
                } else {
                    // With nothing new to scan, the callback is told true at once, without the
                    // scanner.
                    walkCallback(true)
                }
                Unit
            }
            // Returns the Boolean from annotationEquals as the lambda result.
            5 -> annotationEquals(p1)
            else -> {
                // Kind 6 and any other unlisted kind land here.
                handleThrowable(p1 as Throwable?)
                Unit
            }
        }
    }
}
