package ml;

import kotlin.jvm.functions.Function0;

/** Stands in for kotlin-reflect's KType implementation: e is the wrapped Kotlin type. */
public class e1_2 {
    public final hn.g0_2 e;

    /**
     * computeJavaType is dropped here; kotlin-reflect's KTypeImpl keeps it to work out the Java
     * type.
     */
    public e1_2(hn.g0_2 type, Function0<?> computeJavaType) {
        this.e = type;
    }
}
