// Stand-in for the image viewer library's animation step that takes a duration in milliseconds.
package preview;

public class AnimateAction implements kotlin.jvm.functions.Function1<Long, Object> {
    public final PreviewController controller;
    public final int kind;

    public AnimateAction(PreviewController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Long durationMillis) {
        return kotlin.Unit.INSTANCE;
    }
}
