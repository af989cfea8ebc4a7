/*
 * The type of first chooses the product: an AppModule leads to an app-open ad slot, and anything
 * else is taken as the scheduler's provider. A new object is built on each get.
 */
package modules;

import android.content.Context;

import adunits.OpenAppAdShower;
import ads.AdSettings;
import app.picture.DefaultPictureUseCase;
import appmodule.AppModule;
import executor.PostExecutionThread;
import mapper.WallpaperStore;
import provider.DependencyProvider;
import io.reactivex.rxjava3.core.Scheduler;
import javax.inject.Provider;

/**
 * Builds a binding from three inputs: with the ads module first, the app-open ad slot from the
 * context and the ad settings; otherwise the picture use case from the io scheduler, the
 * post-execution thread and the wallpaper repository.
 */
public final class CompositeFactory implements DependencyProvider {
    public final Object first;
    public final Provider<?> second;
    public final Provider<?> third;

    public CompositeFactory(Object first, Provider<?> second, Provider<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object get() {
        if (first instanceof AppModule) {
            return new OpenAppAdShower((Context) second.get(), (AdSettings) third.get());
        }
        // Here first must be a Provider of a Scheduler, and second and third must give the
        // matching types; any other input throws ClassCastException at this call.
        return new DefaultPictureUseCase((Scheduler) ((Provider<?>) first).get(),
                (PostExecutionThread) second.get(), (WallpaperStore) third.get());
    }
}
