package ud;

/** Stands in for the Crashlytics breadcrumb receiver: a is the session it writes to. */
public class o_2 {
    public q_2 a;
}
