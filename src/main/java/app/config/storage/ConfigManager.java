package app.config.storage;

import android.content.Context;

import callbacks.ResultCallback;

import com.code.domain.app.model.AppConfig;

import network.NetworkAwareUseCase;

import request.RequestParams;

import usecase.UseCase;

public final class ConfigManager {

    public final Context context;
    public final NetworkAwareUseCase appConfigInteractor;

    /**
     * Static, so one value is shared by all instances and outlives them.
     */
    public static AppConfig cachedConfig;

    public ConfigManager(final Context _context, final NetworkAwareUseCase _interactor) {
        this.context = _context;
        this.appConfigInteractor = _interactor;
    }

    /**
     * The outcome reaches _onLoad through ConfigCallback rather than being returned.
     */
    public final void fetchAppConfig(final ResultCallback _onLoad) {
        final RequestParams request = new RequestParams(0);
        final ConfigCallback callback = new ConfigCallback(this, _onLoad, 1);
        UseCase.execute(appConfigInteractor, request, callback, 2);
    }
}
