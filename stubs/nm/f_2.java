package nm;

/** Stands in for kotlin-reflect's metadata name resolver. */
public interface f_2 {
}
