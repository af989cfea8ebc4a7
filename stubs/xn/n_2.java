// Stand-in for kotlinx-coroutines internal: SafeCollector; it hands every value on to the wrapped collector.
package xn;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

public class n_2 implements FlowCollector<Object> {
    public final FlowCollector<Object> collector;
    public final CoroutineContext collectContext;

    public n_2(FlowCollector<Object> collector, CoroutineContext collectContext) {
        this.collector = collector;
        this.collectContext = collectContext;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        // No context check here; kotlinx's SafeCollector throws when emit comes from a different
        // coroutine context.
        return collector.emit(value, continuation);
    }

    public void releaseIntercepted() {
    }
}
