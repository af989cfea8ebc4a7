// Stand-in for Guava internal: the obfuscated copy of ImmutableList; sentinel is a static it keeps.
package lists;

public abstract class FixedList {
    public static int sentinel;
}
