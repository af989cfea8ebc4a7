package rj;

/**
 * Stand-in for dagger.internal.Factory under its obfuscated name: a provider built by the graph.
 */
public interface b_2<T> extends rk.a_2<T> {
}
