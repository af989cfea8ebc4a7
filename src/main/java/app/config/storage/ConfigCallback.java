package app.config.storage;

import com.code.domain.app.model.AppConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Receives the app-config fetch as (result, error). A fetched config is written to configs.json
 * and becomes ConfigManager.cachedConfig; an error keeps the old config. Then kind 1 hands
 * (config, error) on to a two-argument callback, kind 0 hands the config (fetched, else cached)
 * to a one-argument callback.
 */
public final class ConfigCallback implements Function2<Object, Throwable, Unit> {
    public static final String CONFIG_FILE = "configs.json";

    public final ConfigManager manager;
    public final Object onLoad;
    public final int kind;

    public ConfigCallback(ConfigManager manager, Object onLoad, int kind) {
        this.manager = manager;
        this.onLoad = onLoad;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object result, Throwable error) {
        AppConfig config = result instanceof AppConfig ? (AppConfig) result : null;
        if (config != null) {
            JsonFileStore.saveObject(manager.context, config, CONFIG_FILE);
            ConfigManager.cachedConfig = config;
        }
        if (onLoad != null) {
            if (kind == 0) {
                ((Function1) onLoad).invoke(config != null ? config : ConfigManager.cachedConfig);
            } else {
                ((Function2) onLoad).invoke(config, error);
            }
        }
        return Unit.INSTANCE;
    }
}
