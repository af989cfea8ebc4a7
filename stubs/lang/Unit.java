// Stand-in for kotlin-stdlib internal: the obfuscated copy of kotlin.Unit; INSTANCE is the real Unit.
package lang;

public final class Unit {
    /**
     * Holds kotlin.Unit itself, never an instance of this class.
     */
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
