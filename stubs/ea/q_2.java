package ea;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Stand-in for kotlin-stdlib's LazyKt under its obfuscated name: Z = lazy(mode, initializer), the real one; a0 = lazy(initializer), synchronized. */
public final class q_2 {
    private q_2() {
    }

    /** ExoPlayer's Assertions.checkArgument under its obfuscated name: hands on to the served one. */
    public static void m(boolean expression) {
        com.google.android.exoplayer2.util.Assertions.checkArgument(expression);
    }

    public static sk.e_2 Z(sk.f_2 mode, Function0<?> initializer) {
        final kotlin.Lazy<?> lazy = LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.name()), initializer);
        return new sk.e_2() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    public static sk.l_2 a0(Function0<?> initializer) {
        return new sk.l_2(initializer);
    }
}
