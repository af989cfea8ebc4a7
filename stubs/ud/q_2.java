package ud;

/** Stands in for a Crashlytics session: d is its start time, g its report controller. */
public class q_2 {
    public long d;
    public n_2 g;
}
