/*
 * Requests the app configuration through the network-aware interactor and passes the result to a
 * caller-supplied two-argument callback by way of ConfigCallback. Both entry points build the same
 * request and callback. Only load keeps the returned disposable, so its pending requests can be
 * cancelled together.
 */
package app.config.storage;

import android.content.Context;

import com.code.domain.app.model.AppConfig;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.jvm.functions.Function2;

import network.NetworkAwareUseCase;

import request.RequestParams;

import usecase.Subscription;
import usecase.UseCase;

public final class ConfigManager {

    public final Context context;
    public final NetworkAwareUseCase appConfigInteractor;

    public static AppConfig cachedConfig;

    /** Subscriptions of load; MainActivity disposes them when it is destroyed. */
    public CompositeDisposable disposables = new CompositeDisposable();

    public ConfigManager(final Context _context, final NetworkAwareUseCase _interactor) {
        this.context = _context;
        this.appConfigInteractor = _interactor;
    }

    /**
     * The returned subscription is not kept, so this request cannot be cancelled through
     * disposables.
     */
    public final void fetchAppConfig(final Function2 _onLoad) {
        final RequestParams request = new RequestParams(0);
        final ConfigCallback callback = new ConfigCallback(this, _onLoad, 1);
        UseCase.execute(appConfigInteractor, request, callback, 2);
    }

    /**
     * Fetches and stores the config like fetchAppConfig, keeping the request in disposables;
     * _onLoad gets (config, error).
     */
    public final void load(final Function2 _onLoad) {
        // A disposed CompositeDisposable disposes anything added to it straight away, so a fresh
        // container is created before the new subscription is added.
        if (disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        final Subscription subscription = UseCase.execute(appConfigInteractor, new RequestParams(0), new ConfigCallback(this, _onLoad, 1), 2);
        disposables.add(subscription.getDisposable());
    }
}
