package in;

/** Stands in for kotlin-reflect's Kotlin type refiner. */
public interface j_2 {
}
