/*
 * Maps each (data, resource, transcode) class triple to a ConversionPath in a shared KeyValueMap.
 * A missing path is replaced by a default path before it is stored.
 */
package app.convert;

import collection.KeyValueMap;

import keys.ClassTripleKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import pipeline.ConversionPath;
import pipeline.ConversionStep;

import transform.StepTransform;

public final class ConverterRegistry {

    /**
     * Fallback path with Object for all three classes and a single step built on a new
     * StepTransform; register stores it whenever the caller passes a null path.
     */
    public static final ConversionPath defaultConverter = new ConversionPath(
                Object.class, Object.class, Object.class,
                Collections.singletonList(
                        new ConversionStep(
                                Object.class, Object.class, Object.class,
                                Collections.emptyList(),
                                new StepTransform(), null)),
                null);

    public final KeyValueMap cache = new KeyValueMap();
    public final AtomicReference pending =
                new AtomicReference();

    public final void register(
                final Class<?> dataClass, final Class<?> resourceClass,
                final Class<?> transcodeClass,
                ConversionPath path) {
        // Holding the cache's monitor while the key is built and stored keeps concurrent register
        // calls from interleaving their puts.
        synchronized (cache) {
            final ClassTripleKey key =
                        new ClassTripleKey(
                                    dataClass, resourceClass, transcodeClass);
            // Because of this substitution, register never hands null to the map as a value.
            if (path == null) {
                path = defaultConverter;
            }
            cache.put(key, path);
        }
    }
}
