package xl;

/** Stands in for kotlin-reflect's reflect Kotlin class: a its class id, b its header. */
public abstract class c_2 {
    public Header b;

    public abstract qm.b_2 a();

    /** The class header: a is its kind. */
    public abstract static class Header {
        public km.b_2 a;
    }
}
