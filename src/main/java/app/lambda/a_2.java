package app.lambda;

/**
 * Shared instances of LambdaDispatcher, kept under this name by the code: o sets up the "battery
 * saver later" alert (kind 14), u renders a function with its JVM signature (kind 20), z renders
 * an annotation argument as key=value (kind 25).
 */
public final class a_2 {
    public static final LambdaDispatcher o = new LambdaDispatcher(14);
    public static final LambdaDispatcher u = new LambdaDispatcher(20);
    public static final LambdaDispatcher z = new LambdaDispatcher(25);

    private a_2() {
    }
}
