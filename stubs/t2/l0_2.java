package t2;

/**
 * Stands in for Crashlytics' settings provider that an uncaught-exception report reads. The
 * kotlin-reflect copies use the name too, for a deserializer whose parts are a (the components)
 * and b (the name resolver).
 */
public interface l0_2 {
    Object getA();

    Object getB();
}
