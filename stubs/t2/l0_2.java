package t2;

/** Stands in for Crashlytics' settings provider that an uncaught-exception report reads. */
public interface l0_2 {
}
