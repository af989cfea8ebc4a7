package tk;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Kotlin's obfuscated empty list object; b hands on to the JDK's empty list.
 */
public final class q_2 {
    public static final List<Object> b = Collections.emptyList();

    private q_2() {
    }
}
