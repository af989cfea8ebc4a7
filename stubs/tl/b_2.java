package tl;

/** Stands in for kotlin-reflect's annotated element: its annotations. */
public interface b_2 {
    h_2 getAnnotations();
}
