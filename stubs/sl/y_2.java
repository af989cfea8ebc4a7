package sl;

/** Stands in for kotlin-reflect's modality of a descriptor (a descriptor copy builder takes one). */
public enum y_2 {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT
}
