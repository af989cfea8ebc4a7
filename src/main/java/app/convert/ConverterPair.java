/*
 * Immutable record of one source class, the target class it converts to, and the converter between
 * them, as stored and scanned by KeyedMultiMap.
 */
package app.convert;

import codec.ResourceConverter;

public final class ConverterPair {
    public final Class<?> from;
    public final Class<?> to;
    public final ResourceConverter converter;

    public ConverterPair(Class<?> from, Class<?> to, ResourceConverter converter) {
        this.from = from;
        this.to = to;
        this.converter = converter;

    }

}
