// Stand-in for the image viewer library's posted step that lays the container out after the transition starts, then calls back.
package animation;

import android.view.ViewGroup;

public class ReflowRunnable implements Runnable {
    public final ViewGroup group;
    public final Object transition;
    public final int[] padding;
    public final kotlin.jvm.functions.Function0<?> onEnd;

    public ReflowRunnable(ViewGroup group, Object transition, int[] padding, kotlin.jvm.functions.Function0<?> onEnd) {
        this.group = group;
        this.transition = transition;
        this.padding = padding;
        this.onEnd = onEnd;
    }

    @Override
    public void run() {
        group.setPadding(padding[0], padding[1], padding[2], padding[3]);
        onEnd.invoke();
    }
}
