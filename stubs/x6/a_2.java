package x6;

import kotlin.jvm.functions.Function0;

/** Stands in for kotlin-reflect's lambda that gives the Java type of a type argument by index. */
public final class a_2 implements Function0<Object> {
    public a_2(int index, Object owner, kotlin.Lazy<?> parameterizedTypeArguments) {
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }
}
