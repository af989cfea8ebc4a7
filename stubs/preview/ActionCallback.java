// Stand-in for the image viewer library's numbered controller callbacks (kind picks the action).
package preview;

public class ActionCallback implements kotlin.jvm.functions.Function0<Object> {
    public final PreviewController controller;
    public final int kind;

    public ActionCallback(PreviewController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
