/*
 * Dagger factory for the config Gson. Every get() builds a new default-configured Gson, and
 * INSTANCE shares the stateless factory.
 */
package defaults;

import com.google.gson.Gson;
import dagger.internal.Factory;

/**
 * Yields the Gson that reads the fetched config.
 */
public final class ConfigDefaultsFactory implements Factory {
    public static final ConfigDefaultsFactory INSTANCE = new ConfigDefaultsFactory();

    @Override
    public final Object get() {
        return new Gson();
    }
}
