/*
 * Describes one step of a conversion: the class it starts from, the class it passes through, the
 * class it ends at, its decoders, its StepTransform and a pool object, all fixed at construction.
 */
package pipeline;

import java.util.List;
import transform.StepTransform;

/**
 * One step of a conversion path: from a data class through a resource class to a transcode class,
 * with its decoders and its transform.
 */
public final class ConversionStep {
    public final Class<?> dataClass;
    public final Class<?> resourceClass;
    public final Class<?> transcodeClass;
    /**
     * A wildcard list, so the step sets no decoder type of its own.
     */
    public final List<?> decoders;
    public final StepTransform transform;
    public final Object pool;

    public ConversionStep(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass,
            List<?> decoders, StepTransform transform, Object pool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decoders = decoders;
        this.transform = transform;
        this.pool = pool;
    }
}
