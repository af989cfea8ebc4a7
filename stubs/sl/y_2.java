package sl;

/** Stands in for a kotlin-reflect descriptor part that a descriptor copy builder takes. */
public interface y_2 {
}
