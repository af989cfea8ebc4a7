/*
 * Holds one cached conversion route: the data, resource and transcode classes it joins, the
 * ordered steps that carry it out, and a pool object. Every field is set once at construction, and
 * the list reference is stored as given.
 */
package pipeline;

import java.util.List;

/**
 * The steps that turn a data class into a transcode class, as ConverterRegistry caches them.
 */
public final class ConversionPath {
    public final Class<?> dataClass;
    public final Class<?> resourceClass;
    public final Class<?> transcodeClass;
    public final List<ConversionStep> steps;
    public final Object pool;

    public ConversionPath(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass,
            List<ConversionStep> steps, Object pool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.steps = steps;
        this.pool = pool;
    }
}
