package qn;

import java.util.Iterator;

/**
 * Stand-in for an obfuscated Kotlin sequence type; LambdaDispatcher asks it for its iterator.
 */
public interface k_2 {
    Iterator<?> iterator();
}
