package ml;

/** Stands in for kotlin-reflect's KFunction implementation: i is its container, j its JVM signature. */
public abstract class z_2 {
    public x_2 i;
    public String j;
}
