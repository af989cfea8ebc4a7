/*
 * Immutable record pairing a class with the DataConverter that handles that class.
 */
package app.convert;

import codec.DataConverter;

public final class TypeEntry {
    public final Class<?> type;
    public final DataConverter converter;

    public TypeEntry(Class<?> type, DataConverter converter) {
        this.type = type;
        this.converter = converter;
    }
}
