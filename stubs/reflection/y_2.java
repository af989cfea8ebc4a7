package reflection;

/**
 * Stands in for kotlin-reflect's type projection of a KType under its obfuscated name: a variance
 * a and a type b; c is the star projection.
 */
public final class y_2 {
    public static final y_2 c = new y_2(null, null);

    public final kotlin.reflect.KVariance a;
    public final Object b;

    public y_2(kotlin.reflect.KVariance variance, Object type) {
        this.a = variance;
        this.b = type;
    }
}
