package sl;

/** Stands in for kotlin-reflect's class constructor descriptor. */
public interface f_2 {
}
