package collection;

import androidx.collection.ArrayMap;

/**
 * Map of app.convert.ConverterRegistry's cached conversion paths: androidx's ArrayMap.
 */
public final class KeyValueMap extends ArrayMap<Object, Object> {
}
