package defaults;

import com.google.gson.Gson;

/**
 * Yields the Gson that reads the fetched config.
 */
public final class ConfigDefaultsFactory implements rj.b_2 {
    public static final ConfigDefaultsFactory INSTANCE = new ConfigDefaultsFactory();

    @Override
    public final Object get() {
        return new Gson();
    }
}
