package g4;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stands in for kotlinx-coroutines' obfuscated builders; hands on to the real launch. The
 * kotlin-reflect copies use the name too: G gives the annotations of a Java element, o the
 * visibility of a Java member, O loads a class by name.
 */
public final class a_2 {
    private a_2() {
    }

    /** launch with its defaults: a null context is the scope's own, the start is DEFAULT. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job x(CoroutineScope scope, CoroutineContext context, Object block, int defaults) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, (Function2) block);
    }

    public static tl.h_2 G(Object context, Object javaElement) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }

    public static Object o(Object javaMember) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }

    public static Class<?> O(ClassLoader classLoader, String className) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }
}
