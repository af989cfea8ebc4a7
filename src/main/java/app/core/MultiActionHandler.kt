/*
 * Bundles many unrelated callbacks into one object: each instance pairs a captured object in
 * action with an actionId, and every method casts action to the type it expects before delegating
 * to it. Only apply, execute, invoke and releaseOutputBuffer branch on actionId, and the other
 * methods ignore it. A wrong pairing therefore shows up only as a failed cast when the callback
 * fires. The main paths are a gzipped POST whose HTTP result becomes an HttpResponse, event-store
 * transactions, IME content forwarded to a view, and a wallpaper worker run that skips, defers or
 * loads the next slide.
 */
package app.core

import android.content.ClipData
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.Display
import android.view.View
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout

import com.angolix.android.wallpaper.slideshow.R
import com.applovin.exoplayer2.a.l_2
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer
import com.applovin.exoplayer2.m.m_2
import com.code.app.view.base.BaseActivity
import com.code.app.view.main.WebViewFragment
import com.code.app.worker.WallpaperWorker
import com.code.domain.app.model.App
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.zzbrk
import com.google.android.gms.internal.ads.zzbwg

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Objects
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import app.adapter.ItemBinder
import app.adapter.MultiTypeAdapter
import adloading.AdLoader
import ads.AdStateListener
import com.google.android.exoplayer2.audio.AudioAttributes
import callbacks.TransactionCallback
import cct.HttpRequest
import cct.HttpResponse
import cct.TransportBackend
import app.future.ResultCompleter
import com.google.android.exoplayer2.text.CueGroup
import encoders.EncodingException
import errors.ErrorListener
import eventstore.EventStore
import eventstore.MetadataEntry
import eventstore.StoreFunction
import eventstore.StoreTask
import androidx.core.graphics.Insets
import guard.MetadataListener
import androidx.core.view.inputmethod.InputContentInfoCompat
import com.google.android.exoplayer2.util.ListenerSet
import listeners.ValueConsumer
import logging.AppLog
import com.google.android.exoplayer2.metadata.Metadata
import metrics.MetricsSnapshot
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import prefs.PreferenceUtils
import queries.QueryCallback
import reporting.CrashReporter
import scheduler.RescheduleTask
import scheduler.UploadRunner
import scheduler.WorkScheduler
import app.startup.WallpaperScheduler
import time.Clock
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import transport.TransportInfo
import transportlog.TransportLogger
import transportmodel.ServerResponse
import com.google.android.exoplayer2.video.VideoSize
import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.wallpaper.WallpaperUpdateCallback
import wallpaperquery.WallpaperQuery
import androidx.work.Data
import app.work.Results

/**
 * Callback shared by several call sites; [actionId] selects the behaviour and [action] holds the captured object.
 */
class MultiActionHandler(
    @JvmField val action: Any?,
    @JvmField val actionId: Int
) : NativeAd.OnNativeAdLoadedListener, OnUserEarnedRewardListener,
    com.applovin.exoplayer2.e.a_2.d_2, DecoderOutputBuffer.Owner<DecoderOutputBuffer>, m_2.b_2.a_2, com.applovin.impl.privacy.a.c_2.a_2, OnApplyWindowInsetsListener,
    ItemBinder, MetadataListener, StoreFunction, ListenerSet.Event<Any>, ValueConsumer {

    /**
     * The listener is notified only after a() has been called on the ad. A null action skips both
     * calls, while a non-null action of another type fails the cast.
     */
    override fun a(nativeAd: zzbwg) {
        (this.action as AdStateListener?)?.let {
            nativeAd.a()
            it.onStateChanged(2)
        }
    }

    /**
     * Forwards the captured exception to the argument, which must be an ErrorListener. A null or
     * non-Exception action fails the cast before onError is reached.
     */
    override fun accept(t: Any?) {
        (this.action as Exception).let { exception ->
            (t as ErrorListener).onError(exception)
        }
    }

    /**
     * Id 12 sends a network request, and every other id groups metadata rows. An unknown id
     * therefore lands in the cursor branch and needs action to be a mutable map.
     */
    override fun apply(o: Any?): Any? {

        when (this.actionId) {

            12 -> {
                // Sends the gzipped request and maps the HTTP outcome to a response
                val backend = this.action as TransportBackend
                val request = o as HttpRequest
                val url = request.url
                // The target URL is formatted and logged only when the tag is loggable at that
                // level.
                val tag = TransportLogger.getTag("CctTransportBackend")
                if (Log.isLoggable(tag, 4)) {
                    Log.i(tag, String.format("Making request to: %s", url))
                }
                // openConnection does not connect yet. The connection opens when the output stream
                // is first requested, which is why connect failures are caught around the write
                // below.
                val httpURLConnection: HttpURLConnection = request.url.openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30000 ms, and only the read timeout comes from
                // the backend.
                httpURLConnection.connectTimeout = 30000
                httpURLConnection.readTimeout = backend.readTimeout
                httpURLConnection.doOutput = true
                // Redirects are not followed automatically. A 301, 302 or 307 is instead returned
                // with its Location URL, so the caller decides where to retry.
                httpURLConnection.instanceFollowRedirects = false
                httpURLConnection.requestMethod = "POST"
                httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"))
                // The body is gzip-compressed below, so this header must match it. Accept-Encoding
                // lets the server gzip its reply, which is unzipped only when the response says
                // so.
                httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
                httpURLConnection.setRequestProperty("Content-Type", "application/json")
                httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.apiKey
                // The API key header is sent only when the request carries one; a null key simply
                // omits it.
                if (apiKey != null) {
                    httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                try {
                    val newOutputStream: OutputStream = httpURLConnection.outputStream
                    // The inner use closes the gzip stream first, which writes its trailer, and
                    // then the connection output is closed.
                    newOutputStream.use { output ->
                        GZIPOutputStream(output).use { gzipOutput ->
                            backend.requestEncoder.g(
                                BufferedWriter(
                                    OutputStreamWriter(
                                        gzipOutput
                                    )
                                ), request.body
                            )
                        }
                    }
                } catch (e: ConnectException) {
                    // A failed connect or an unknown host maps to 500 with no URL and a zero wait
                    // time.
                    TransportLogger.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return HttpResponse(500, null, 0L)
                } catch (e: UnknownHostException) {
                    TransportLogger.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return HttpResponse(500, null, 0L)
                } catch (e: EncodingException) {
                    TransportLogger.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return HttpResponse(400, null, 0L)
                } catch (e: IOException) {
                    TransportLogger.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return HttpResponse(400, null, 0L)
                }

                // Reading responseCode waits for the server reply. An IOException at this point is
                // not caught and propagates to the caller of apply.
                val responseCode: Int = httpURLConnection.responseCode
                val tag2 = TransportLogger.getTag("CctTransportBackend")
                if (Log.isLoggable(tag2, 4)) {
                    Log.i(tag2, String.format("Status Code: %d", responseCode))
                }

                TransportLogger.debug(httpURLConnection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s")
                TransportLogger.debug(
                    httpURLConnection.getHeaderField("Content-Encoding"),
                    "CctTransportBackend",
                    "Content-Encoding: %s"
                )

                // For example, 200 parses the body, while 404 or 500 returns that code with no URL
                // and zero wait. A 301, 302 or 307 skips this block and reaches the redirect
                // return below.
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200) {
                        return HttpResponse(responseCode, null, 0L)
                    }
                    val newInputStream: InputStream = httpURLConnection.inputStream
                    // The body is unzipped only when Content-Encoding is exactly gzip; otherwise
                    // the raw stream is parsed.
                    newInputStream.use { inputStream ->
                        val responseStream: InputStream = if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) GZIPInputStream(inputStream) else inputStream
                        // The wait time parsed from the reply becomes the third field. Returning
                        // from inside use still closes both streams.
                        responseStream.use { stream ->
                            return HttpResponse(
                                responseCode,
                                null,
                                ServerResponse.parse(
                                    BufferedReader(
                                        InputStreamReader(
                                            stream
                                        )
                                    )
                                ).waitMillis
                            )
                        }
                    }
                }

                // Redirect: hand the new location back to the caller
                return HttpResponse(
                    responseCode,
                    URL(httpURLConnection.getHeaderField("Location")),
                    0L
                )

            }

            else -> {
                // Groups the rows (id, key, value) by id
                val map = this.action as MutableMap<Long, MutableSet<MetadataEntry>>
                // Rows are read from the cursor's current position onward, so rows before it are
                // skipped. The cursor is not closed here.
                val cursor = o as Cursor
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    var set = map[id]
                    // An id gets a set only on its first row. For example, rows (7,a,1), (7,b,2)
                    // and (9,c,3) give 7 mapped to a=1 and b=2, and 9 mapped to c=3.
                    if (set == null) {
                        set = HashSet()
                        map[id] = set
                    }
                    set.add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
                }
                // The result lives in the map captured as action, and this branch always returns
                // null.
                return null
            }

        }

    }

    /**
     * While the loader is not ready, the reward item is queued in pendingItems and a() is not
     * called. Once the loader is ready, a() is called at once.
     */
    override fun b(rewardItem: zzbrk) {
        (this.action as AdLoader).run {
            if (!this.isReady) {
                this.pendingItems.add(rewardItem)
                Objects.toString(this.request.id)
                AppLog.tree.debug(*arrayOfNulls<Any>(0))
                return
            }

            rewardItem.a()
        }

    }

    /**
     * Opens the store link of the App at the bound position through the activity. An App without a
     * storeUrl does nothing, and an item of another type fails the cast.
     */
    override fun bindItem(adapter: MultiTypeAdapter, position: Int) {
        val activity = this.action as BaseActivity
        val storeUrl = (adapter.getItem(position) as App).storeUrl
        if (storeUrl != null) {
            app.internal.IntentUtils.openUrl(activity, storeUrl)
        }
    }

    /**
     * Ids 13 and 15 return a transaction result. Id 14 and any other id run for their effect and
     * return null, and an unknown id is treated as a reschedule task.
     */
    override fun execute(): Any? {

        when (this.actionId) {

            13 -> {
                val eventStore = this.action as EventStore
                // The cutoff is the current clock time minus the configured maximum age; for
                // example, now 10000 and maxAge 3000 give 7000, which is passed into the
                // transaction.
                val cutoff = (eventStore.clock as Clock).currentTime() - eventStore.config.maxAge
                return eventStore.inTransaction(l_2(eventStore, cutoff, 1)) as Int
            }

            14 -> {
                val eventStore = (this.action as UploadRunner).eventStore as EventStore
                // The transaction's result is discarded.
                eventStore.inTransaction(StoreTask(eventStore, 0))
                return null
            }

            15 -> {
                val eventStore = this.action as EventStore
                // The dropped-event query runs inside a transaction with an empty map. Its result
                // is cast to MetricsSnapshot, so the transaction must produce one.
                val callback = QueryCallback(6)
                return eventStore.inTransaction(
                    com.code.app.view.main.gallery.ViewerPageChangeListener(
                        eventStore,
                        "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                        HashMap<Any?, Any?>(),
                        callback
                    )
                ) as MetricsSnapshot
            }

            else -> {
                val task = this.action as RescheduleTask
                val eventStore = task.eventStore as EventStore
                // Each TransportInfo returned by the transaction is passed to the scheduler with
                // the same arguments 1 and false. An empty result schedules nothing.
                for (info in eventStore.inTransaction(TransactionCallback(12)) as Iterable<TransportInfo>) {
                    (task.scheduler as WorkScheduler).schedule(info, 1, false)
                }
                return null
            }

        }

    }

    /**
     * Returns true only when performReceiveContent returns null. A failed permission request
     * returns false before anything is sent.
     */
    fun commitContent(inputContent: InputContentInfoCompat, flags: Int, bundle: Bundle?): Boolean {

        var newBundle: Bundle? = bundle
        var z = false

        val view = this.action as View
        val sdkInt = Build.VERSION.SDK_INT

        // On API 25+ the IME may ask for read permission, which has to be granted before the content is passed on
        if (sdkInt >= 25 && (flags and 1) != 0) {

            try {
                inputContent.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return z
            }

            // The wrapped object goes into a copy of the caller's bundle, or into a new one, so
            // the caller's bundle is not modified.
            val parcelable = inputContent.unwrap() as Parcelable
            newBundle = if (newBundle == null) {
                Bundle()
            } else {
                Bundle(newBundle)
            }

            newBundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)

        }

        val data = ClipData(
            inputContent.description,
            ClipData.Item(inputContent.contentUri)
        )
        val builder: ContentInfoCompat.Builder = if (sdkInt >= 31) {
            ContentInfoCompat.Builder(data, 2)
        } else {
            ContentInfoCompat.Builder(data, 2)
        }
        // Without the permission flag, or below API 25, the original bundle is passed on unchanged
        // as extras.
        builder.setLinkUri(inputContent.linkUri)
        builder.setExtras(newBundle)

        if (ViewCompat.performReceiveContent(view, builder.build()) == null) {
            z = true
        }

        return z

    }

    /**
     * Each direct completion checks isFinished first, so the result is not set twice. The
     * subscribe path hands the completer to WallpaperUpdateCallback, which finishes it there.
     */
    fun startWork(completer: ResultCompleter) {
        val worker = this.action as WallpaperWorker
        val context = worker.appContext
        try {
            val scheduler = WallpaperScheduler.INSTANCE
            // Paused is checked below, where work_force_next_slide (the NEXT button) overrides it.
            run {
                // Tablets skip the orientation check and go straight to the pause check.
                if (!context.resources.getBoolean(R.bool.is_tablet)) {
                    val windowManager = context.getSystemService("window") as WindowManager
                    val rotation = windowManager.defaultDisplay.rotation
                    // Phones in landscape skip this run
                    if (rotation == 1 || rotation == 3) {
                        AppLog.tree.info(*arrayOfNulls<Any>(0))
                        if (!completer.isFinished()) {
                            completer.complete(Results.done())
                        }
                        // A skipped run still schedules the next one, so the slideshow resumes on
                        // a later run.
                        scheduler.scheduleNext()
                        return
                    }
                }
                val inputData: Data? = worker.workParams.inputData
                // forceNextSlide is true only when the input data holds the key with a Boolean
                // true. A missing key, a non-Boolean value or null input data all give false.
                val value = if (inputData != null) inputData.keyValueMap["work_force_next_slide"] else null
                val forceNextSlide = value is Boolean && value
                // For example, paused with forceNextSlide false completes and reschedules. Paused
                // with forceNextSlide true, or not paused, loads the next wallpaper.
                if (PreferenceUtils.getDefaultPreferences(context).getBoolean(context.getString(R.string.pref_key_wallpaper_paused), false) && !forceNextSlide) {
                    AppLog.tree.info(*arrayOfNulls<Any>(0))
                    if (!completer.isFinished()) {
                        completer.complete(Results.done())
                    }
                    scheduler.scheduleNext()
                } else {
                    val preferences = PreferenceUtils.getDefaultPreferences(context)
                    // Shuffle is read once and passed both to the query and to the callback, so
                    // both agree for this run.
                    val shuffle = preferences.getBoolean(context.getString(R.string.pref_key_wallpaper_shuffle), false)
                    worker.galleryInteractor.subscribe(
                        WallpaperQuery(shuffle, 0),
                        true,
                        WallpaperUpdateCallback(completer, worker, preferences, shuffle)
                    )
                }
            }
        } catch (e: Throwable) {
            // A failure is reported and completed as done only while the result is still open.
            // After completion, it reaches only the log call.
            AppLog.tree.error()
            if (!completer.isFinished()) {
                (worker.crashReport.get() as CrashReporter).report(e)
                completer.complete(Results.done())
            }
        }
    }

    override fun invoke(listener: Any) {

        // actionId selects which Player.Listener callback receives action. The argument must be a
        // Player.Listener.
        when (this.actionId) {
            20 -> (listener as Player.Listener).onMediaMetadataChanged(this.action as MediaMetadata)

            21 -> (listener as Player.Listener).onAudioAttributesChanged(this.action as AudioAttributes)

            22 -> (listener as Player.Listener).onTrackSelectionParametersChanged(this.action as TrackSelectionParameters)

            // Case 23 reads the player's current mediaMetadata when the event is dispatched,
            // rather than a value captured earlier.
            23 -> (listener as Player.Listener).onMediaMetadataChanged((this.action as Player).mediaMetadata)

            24 -> (listener as Player.Listener).onMetadata(this.action as Metadata)

            // Cases 25 and 27 both reach onCues, one with a list and the other with a CueGroup.
            25 -> (listener as Player.Listener).onCues(this.action as List<Nothing>)

            26 -> (listener as Player.Listener).onDeviceInfoChanged(this.action as DeviceInfo)

            27 -> (listener as Player.Listener).onCues(this.action as CueGroup)

            else -> (listener as Player.Listener).onVideoSizeChanged(this.action as VideoSize)
        }
    }

    /**
     * Uses the bottom inset as bottom padding of the layout held in the binding, keeping the other
     * paddings, and returns the insets unchanged. Requires the binding to be set, since binding!!
     * throws once it is null.
     */
    override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        (this.action as WebViewFragment).run {
            val insets: Insets = windowInsetsCompat.getInsets(7)
            val viewBinding: androidx.browser.customtabs.l_2 = this.binding!!
            val constraintLayout: ConstraintLayout = viewBinding.d as ConstraintLayout
            constraintLayout.setPadding(constraintLayout.paddingLeft, constraintLayout.paddingTop, constraintLayout.paddingRight, insets.bottom)
        }

        return windowInsetsCompat
    }

    override fun onDefaultDisplayChanged(display: Display) {
        m_2.a(this.action as m_2, display)
    }

    override fun onFlowCompleted(flowResult: com.applovin.impl.privacy.a.a_2) {
        com.applovin.impl.privacy.a.c_2.d(this.action as com.applovin.impl.privacy.a.c_2, flowResult)
    }

    /**
     * Id 5 passes the buffer to the captured object's static helper, and any other id releases it
     * directly. Both branches expect a SubtitleOutputBuffer, so other buffer types fail the cast.
     */
    override fun releaseOutputBuffer(outputBuffer: DecoderOutputBuffer) {
        when (this.actionId) {
            5 -> com.applovin.exoplayer2.i.c_2.a(this.action as com.applovin.exoplayer2.i.c_2, outputBuffer as com.google.android.exoplayer2.text.SubtitleOutputBuffer)
            else -> (this.action as com.applovin.exoplayer2.i.d_2).releaseOutputBuffer(outputBuffer as com.google.android.exoplayer2.text.SubtitleOutputBuffer)
        }
    }

    /**
     * Returns the sample number for the given time in microseconds, as computed by the captured
     * stream metadata, not a time value.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        return (this.action as com.google.android.exoplayer2.extractor.FlacStreamMetadata).getSampleNumber(timeUs)
    }
}
