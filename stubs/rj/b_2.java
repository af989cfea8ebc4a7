package rj;

/** Stands in for dagger.internal.Factory (a provider that builds its value) under the name the app's code uses. */
public interface b_2<T> extends rk.a_2<T> {
}
