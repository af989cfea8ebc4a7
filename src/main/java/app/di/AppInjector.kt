/*
 * Wires MainActivity and its screens to their dependencies, drawing shared objects from the
 * AppComponent passed in. inject fills the activity's fields and gives it two lookup tables built
 * on each call: one mapping MainActivity and five fragment classes to providers, and one mapping
 * seven view model classes to creators or factories. The fragment providers and three view model
 * factories are created once per injector, and every table it builds reuses them.
 */
package app.di

import ads.AdSettings
import albums.AlbumViewModelFactory
import android.content.SharedPreferences
import app.config.storage.ConfigManager
import app.promo.PromotionPresenter
import app.ui.PickerSheetFragment
import assets.Assets
import billing.IabManager
import billing.SessionHandler
import collect.MapBuilder
import com.code.app.view.main.MainActivity
import com.code.app.view.main.WebViewFragment
import com.code.app.view.main.picker.PickerViewModel
import com.code.app.view.main.wallpaperlist.WallpaperListFragment
import com.code.app.view.main.wallpaperlist.WallpaperListViewModel
import com.code.app.view.main.wallpapersetup.WallpaperSetupFragment
import com.code.app.view.main.wallpapersetup.album.WallpaperListAlbumViewModel
import com.code.app.view.main.wallpapersetup.picture.WallpaperListPictureViewModel
import com.code.app.view.more.MoreMenuViewModel
import com.code.app.view.more.MoreTabFragment
import com.code.app.view.more.apps.MoreAppListViewModel
import com.code.app.utils.ScreenUtils
import factory.ViewModelFactory
import inject.DispatchingInjector
import inject.Injector
import app.internal.IntentUtils
import norvolio.MainListener
import preconditions.Checks
import reflection.Creators
import utils.KClassUtils

class AppInjector(
    @JvmField val app: AppComponent
): Injector {
    /**
     * Must stay declared above the providers, because property initializers run top to bottom and
     * each SwitchingProvider receives self when it is built; moved lower, they would read the
     * field before it is set.
     */
    @JvmField val self: AppInjector = this
    /**
     * Each fragment provider gets its own index, 0 to 4, and is paired with one fragment class in
     * createFragmentFactory.
     */
    var moreTabFragmentProvider: SwitchingProvider = SwitchingProvider(self, 0)
    var wallpaperSetupFragmentProvider: SwitchingProvider = SwitchingProvider(self, 1)
    var wallpaperListFragmentProvider: SwitchingProvider = SwitchingProvider(self, 2)
    var pickerFragmentProvider: SwitchingProvider = SwitchingProvider(self, 3)
    var webViewFragmentProvider: SwitchingProvider = SwitchingProvider(self, 4)
    /**
     * Both ProviderFactory fields share the component's repositoryModule and differ only in index:
     * 2 here for the picture view model, and 1 below for the wallpaper list view model.
     */
    var pictureViewModelFactory: ProviderFactory = ProviderFactory(self.app.repositoryModule, 2)
    var albumViewModelFactory: AlbumViewModelFactory = (
        AlbumViewModelFactory(app.contextFactory, app.repositoryModule, 0)
     )

    var wallpaperListViewModelFactory: ProviderFactory = ProviderFactory(self.app.repositoryModule, 1)

    override fun inject(
        instance: Any
    ) {
        // Only MainActivity is accepted; any other instance fails this cast with a
        // ClassCastException before any field is set.
        val mainActivity = instance as MainActivity
        mainActivity.androidInjector = this.createFragmentFactory()
        mainActivity.viewModelFactory = this.createViewModelFactory()
        // Each of these fields takes get() from a component provider, cast to the field's type, so
        // a provider returning another type fails here at runtime.
        mainActivity.appConfigManager = app.configManagerProvider.get() as ConfigManager
        app.sharedPreferencesProvider.get() as SharedPreferences
        mainActivity.promotionManager = PromotionPresenter(app.adConfigProvider.get() as AdSettings)
        mainActivity.sessionHandler = app.viewModelProvider.get() as SessionHandler
        mainActivity.iabManager = app.analyticsProvider.get() as IabManager
        mainActivity.assets = app.imageLoaderProvider.get() as Assets
    }

    fun createFragmentFactory(): DispatchingInjector {
        // An initial size matching the six entries put below; Checks.checkNonnegative rejects a
        // negative size before the builder is made.
        val initialFragmentBuilderCapacity = 6
        Checks.checkNonnegative(initialFragmentBuilderCapacity, "expectedSize")
        val fragmentClassesMapBuilder = MapBuilder<Class<*>, Any>(
            initialFragmentBuilderCapacity
        )
        // MainActivity uses the component's own switching provider, not one owned by this
        // injector.
        fragmentClassesMapBuilder.put(MainActivity::class.java, app.switchingProvider)
        fragmentClassesMapBuilder.put(MoreTabFragment::class.java, this.moreTabFragmentProvider)
        fragmentClassesMapBuilder.put(WallpaperSetupFragment::class.java, this.wallpaperSetupFragmentProvider)
        fragmentClassesMapBuilder.put(WallpaperListFragment::class.java, this.wallpaperListFragmentProvider)
        fragmentClassesMapBuilder.put(PickerSheetFragment::class.java, this.pickerFragmentProvider)
        fragmentClassesMapBuilder.put(WebViewFragment::class.java, this.webViewFragmentProvider)
        return DispatchingInjector(
            fragmentClassesMapBuilder.build()
        )
    }

    fun createViewModelFactory(): ViewModelFactory {
        // An initial size matching the seven view model entries put below.
        val initialViewModelBuilderCapacity = 7
        Checks.checkNonnegative(initialViewModelBuilderCapacity, "expectedSize")
        val viewModelClassesMapBuilder = MapBuilder<Class<*>, Any>(
            initialViewModelBuilderCapacity
        )
        // Four entries come from static holders, and the three wallpaper entries use this
        // injector's own factories.
        viewModelClassesMapBuilder.put(MoreMenuViewModel::class.java, Creators.moreMenu)
        viewModelClassesMapBuilder.put(
            MoreAppListViewModel::class.java,
            KClassUtils.moreAppList
        )
        viewModelClassesMapBuilder.put(MainListener::class.java, ScreenUtils.mainListenerProvider)
        viewModelClassesMapBuilder.put(
            WallpaperListPictureViewModel::class.java,
            this.pictureViewModelFactory
        )
        viewModelClassesMapBuilder.put(
            WallpaperListAlbumViewModel::class.java,
            this.albumViewModelFactory
        )
        viewModelClassesMapBuilder.put(
            WallpaperListViewModel::class.java,
            this.wallpaperListViewModelFactory
        )
        viewModelClassesMapBuilder.put(PickerViewModel::class.java, IntentUtils.pickerViewModelProvider)
        return ViewModelFactory(
            viewModelClassesMapBuilder.build()
        )
    }
}
