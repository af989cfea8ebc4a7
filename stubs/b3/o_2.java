package b3;

/** Stands in for kotlin-reflect's not-found-classes holder: b is the class map, d the member names. */
public class o_2 {
    public Object b;
    public Object d;

    public o_2(Object storageManager, Object module) {
    }
}
