package k1;

/**
 * Stand-in for an obfuscated androidx creation-extras type; LambdaDispatcher only checks for it.
 */
public class b_2 {
}
