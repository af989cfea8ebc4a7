package gn;

import kotlin.jvm.functions.Function0;

/** Stands in for kotlin-reflect's lock-based not-null lazy value. */
public class k_2 implements r_2 {
    public k_2(p_2 storageManager, Function0<?> computable) {
    }

    /** The property delegate's read (nothing is computed here). */
    public <T> T getValue(Object thisRef, kotlin.reflect.KProperty<?> property) {
        return null;
    }
}
