package tc;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** Stands in for lifecycle-runtime-ktx's obfuscated LifecycleOwner extensions; hands on to the real ones. */
public final class n0_2 {
    private n0_2() {
    }

    public static LifecycleCoroutineScope i(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
