/*
 * Prepares the process in onCreate: it sets up push messaging, a creator for the shared player, a
 * global Rx error handler and the data-binding default component, then builds the AppComponent and
 * injects itself. androidInjector and workerFactory are lateinit, so activities and WorkManager
 * rely on onCreate having run first. The start coroutine then runs on the task runner, and the
 * consent request is started last.
 */
package com.code.app

import android.app.Application
import android.content.SharedPreferences
import ads.AdManager
import androidx.work.Configuration
import app.config.storage.ConfigManager
import app.di.AppComponent
import app.startup.ConsentInitializer
import app.startup.RxErrorConsumer
import app.wallpaper.worker.WallpaperWorkerFactory
import app.wallpaper.WallpaperHelper
import com.code.app.view.binding.DefaultDataBindingComponent
import appmodule.AppModule
import consent.ConsentClient
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import inject.DispatchingInjector

/**
 * Sets up OneSignal and the shared audio player's creator, builds the app's dependency graph and
 * injects itself, hands activities their injector and WorkManager its worker factory, runs the
 * app's start (AppStartCoroutine: ads and the review manager), then starts the consent check,
 * which fetches the app config.
 */
class MainApplication : Application(), HasAndroidInjector, Configuration.Provider {

    lateinit var androidInjector: DispatchingInjector
    lateinit var workerFactory: WallpaperWorkerFactory
    lateinit var sharedPreferences: SharedPreferences
    lateinit var adManager: AdManager
    @JvmField var appConfig: ConfigManager? = null
    lateinit var component: AppComponent

    override fun onCreate() {
        super.onCreate()
        com.onesignal.OneSignal.initWithContext(this, "")
        // The creator builds a CastPlayer for music content with media usage, passing the two
        // flags exactly as given.
        playback.PlayerProvider.holder.creator = { app.playback.CastPlayer(it, com.google.android.exoplayer2.C.AUDIO_CONTENT_TYPE_MUSIC,
            com.google.android.exoplayer2.C.USAGE_MEDIA, true, false) }
        // Rx errors that reach no subscriber go to RxErrorConsumer instead of RxJava's default
        // handling.
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(RxErrorConsumer.INSTANCE)
        androidx.databinding.c_2.setDefaultComponent(DefaultDataBindingComponent())
        component = AppComponent(WallpaperHelper(0), AppModule(), AppModule(), this)
        // Reading any lateinit field before it has been set throws
        // UninitializedPropertyAccessException.
        component.inject(this)
        tasks.TaskRunner.runTask { app.promo.AppStartCoroutine(this@MainApplication)() }
        val consentClient = ConsentClient(this)
        consentClient.requestInfo(ConsentInitializer(consentClient, this))
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * A new configuration is built on each read from workerFactory, so the read must come after
     * injection.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    companion object {
        @JvmField
        var defaultFlag = 0
    }
}
