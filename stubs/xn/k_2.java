// Stand-in for kotlinx-coroutines internal: ScopeCoroutine, the coroutine of a flow's scope.
package xn;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class k_2 {
    public final Continuation<?> uCont;
    public final CoroutineContext context;

    public k_2(Continuation<?> uCont, CoroutineContext context) {
        this.uCont = uCont;
        this.context = context;
    }
}
