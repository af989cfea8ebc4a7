package y2;

/**
 * Stand-in for androidx.work's obfuscated constraint controller; LambdaDispatcher prints its class
 * name.
 */
public abstract class d_2 {
}
