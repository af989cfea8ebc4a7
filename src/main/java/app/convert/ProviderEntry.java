/*
 * Immutable record pairing a class with the ResourceProvider registered for that class.
 */
package app.convert;

import codec.ResourceProvider;

public final class ProviderEntry {
    public final Class<?> type;
    public final ResourceProvider provider;

    public ProviderEntry(final Class<?> type,
                final ResourceProvider provider) {
        this.type = type;
        this.provider = provider;
    }

}
