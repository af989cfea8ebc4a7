package rk;

/** Stands in for javax.inject.Provider under the name the app's code uses. */
public interface a_2<T> extends javax.inject.Provider<T> {
}
