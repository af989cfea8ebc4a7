/*
 * Empty static hook: initialize does nothing, so repeated calls are harmless.
 */
package startup;

/** The class-initialization hook that AppConstants runs once; the app keeps no state to set up there. */
public final class StaticInitializer {
    private StaticInitializer() {
    }

    public static void initialize() {
    }
}
