package hn;

import kotlin.jvm.functions.Function0;

/** Stands in for kotlin-reflect's lazily computed type: d computes it. */
public abstract class i0_2 {
    public Function0<?> d;
}
