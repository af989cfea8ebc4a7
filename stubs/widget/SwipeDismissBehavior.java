// Stand-in for material internal: SwipeDismissBehavior with its direction and listener fields; extends the served one.
package widget;

public class SwipeDismissBehavior extends com.google.android.material.behavior.SwipeDismissBehavior {
    public int e;
    public DismissListener b;
}
