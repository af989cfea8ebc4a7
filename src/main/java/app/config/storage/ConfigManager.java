package app.config.storage;

import android.content.Context;

import com.code.domain.app.model.AppConfig;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import network.NetworkAwareUseCase;

import request.RequestParams;

import usecase.Subscription;

public final class ConfigManager {

    public final Context context;
    public final NetworkAwareUseCase appConfigInteractor;

    /**
     * Static, so one value is shared by all instances and outlives them.
     */
    public static AppConfig cachedConfig;

    /** Subscriptions of load; MainActivity disposes them when it is destroyed. */
    public CompositeDisposable disposables = new CompositeDisposable();

    public ConfigManager(final Context _context, final NetworkAwareUseCase _interactor) {
        this.context = _context;
        this.appConfigInteractor = _interactor;
    }

    /**
     * The outcome reaches _onLoad through ConfigCallback rather than being returned.
     */
    public final void fetchAppConfig(final Function2 _onLoad) {
        final RequestParams request = new RequestParams(0);
        final ConfigCallback callback = new ConfigCallback(this, _onLoad, 1);
        appConfigInteractor.subscribe(request, false, callback);
    }

    /**
     * Fetches and stores the config like fetchAppConfig; _onLoad gets the fetched config, or the
     * cached one (possibly null) when the fetch fails.
     */
    public final void load(final Function1<? super AppConfig, Unit> _onLoad) {
        if (disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        final Subscription subscription = appConfigInteractor.subscribe(new RequestParams(0), false, new ConfigCallback(this, _onLoad, 0));
        disposables.add(subscription.getDisposable());
    }
}
