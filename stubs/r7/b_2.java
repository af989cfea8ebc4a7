package r7;

/**
 * Stand-in for the obfuscated dagger Factory: a provider that builds its value on get.
 */
public interface b_2<T> extends rk.a_2<T> {
}
