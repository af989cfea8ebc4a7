package flowcollect;

import kotlin.coroutines.CoroutineContext;

/** Stands in for kotlinx-coroutines' safe flow collector: the context it collects in. */
public interface EmissionCollector {
    CoroutineContext getCollectContext();
}
