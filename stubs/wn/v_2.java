// Stand-in for kotlinx-coroutines internal: a flow transform over a source (kind 0); it emits nothing here.
package wn;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public class v_2 implements Flow<Object> {
    public v_2(Object source, Object transform, int kind) {
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
