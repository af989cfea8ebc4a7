package g4;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Stands in for kotlinx-coroutines' obfuscated builders; hands on to the real launch. */
public final class a_2 {
    private a_2() {
    }

    /** launch with its defaults: a null context is the scope's own, the start is DEFAULT. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job x(CoroutineScope scope, CoroutineContext context, Object block, int defaults) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, (Function2) block);
    }
}
