/*
 * The constructor keeps nothing and b always throws; kotlin-reflect's customizer computes its
 * settings from the given function.
 */
package rl;

import kotlin.jvm.functions.Function0;

/** Stands in for kotlin-reflect's JVM built-ins customizer: b gives its settings, whose a is the owner module. */
public class p_2 {
    public p_2(sl.l_2.Module module, gn.t storageManager, Function0<?> settingsComputation) {
    }

    public Settings b() {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }

    /** The built-ins settings: a is the owner module. */
    public abstract static class Settings {
        public sl.l_2.Module a;
    }
}
