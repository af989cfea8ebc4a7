// Stand-in for the image viewer library's swipe-to-dismiss callback.
package preview;

public class DismissCallback implements kotlin.jvm.functions.Function0<Object> {
    public final PreviewController controller;

    public DismissCallback(PreviewController controller) {
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
