package fn;

import kotlin.jvm.functions.Function0;

/** Stands in for kotlin-reflect's deserialized annotations, computed lazily. */
public class a_2 implements tl.h_2 {
    public a_2(gn.t storageManager, Function0<?> compute) {
    }
}
