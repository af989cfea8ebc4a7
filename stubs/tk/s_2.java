package tk;

import java.util.Collections;
import java.util.Set;

/** Stand-in for Kotlin's obfuscated empty set object; b hands on to the JDK's empty set. */
public final class s_2 {
    public static final Set<Object> b = Collections.emptySet();

    private s_2() {
    }
}
