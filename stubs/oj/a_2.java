package oj;

/**
 * Stand-in for dagger.Lazy under its obfuscated name: a value computed once, on first get().
 */
public interface a_2<T> {
    T get();
}
