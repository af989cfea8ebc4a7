/*
 * One factory class stands for six bindings, and the id given at construction picks what get()
 * returns. Ids 0 to 4 treat source as a Provider and pass its value to one constructor: ad-free
 * checker, wallpaper list view model, picture view model, mapper store or IabManager. Any other id
 * treats source as a WallpaperHelper and returns the io scheduler. Ids 0 to 4 build a new object
 * on each call.
 */
package app.di;

import android.content.Context;

import app.picture.DefaultPictureUseCase;

import app.wallpaper.WallpaperStore;

import billing.IabManager;

import com.code.app.view.main.wallpaperlist.WallpaperListViewModel;
import com.code.app.view.main.wallpapersetup.picture.WallpaperListPictureViewModel;

import app.wallpaper.WallpaperHelper;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import javax.inject.Provider;
import dagger.internal.Factory;


public final class ProviderFactory implements Factory {

    // Selects which dependency this factory builds from the source
    public final int id;
    /**
     * Holds a Provider for ids 0 to 4 and a WallpaperHelper for every other id; a mismatch throws
     * ClassCastException in get().
     */
    public final Object source;

    public ProviderFactory(Object source, int id) {
        this.id = id;
        this.source = source;
    }

    @Override
    public final Object get() {

        // For example, id 2 reads a DefaultPictureUseCase from the provider and wraps it in a new
        // WallpaperListPictureViewModel.
        switch (id) {
            case 0: {
                IabManager iabManager = (IabManager) ((Provider) source).get();
                return new AdFreeChecker(iabManager);
            }
            case 1: {
                DefaultPictureUseCase useCase = (DefaultPictureUseCase) ((Provider) source).get();
                return new WallpaperListViewModel(useCase);
            }
            case 2: {
                DefaultPictureUseCase useCase = (DefaultPictureUseCase) ((Provider) source).get();
                return new WallpaperListPictureViewModel(useCase);
            }
            case 3: {
                WallpaperStore wallpaperStore = (WallpaperStore) ((Provider) source).get();
                // Written fully qualified because the simple name WallpaperStore here already
                // means the imported app.wallpaper type that is passed in.
                return new mapper.WallpaperStore(wallpaperStore);
            }
            case 4: {
                Context context = (Context) ((Provider) source).get();
                return new IabManager(context);
            }
            // The cast rejects a source of the wrong type, and getClass throws
            // NullPointerException when source is null, even though source is not used after that.
            default: {
                ((WallpaperHelper) source).getClass();
                // Returns the shared io scheduler and builds nothing from source.
                Scheduler io = Schedulers.io();
                // Throws if Schedulers.io() returned null, so callers receive a non-null
                // Scheduler.
                Intrinsics.checkNotNullExpressionValue(io, "io(...)");
                return io;
            }
        }
    }
}
