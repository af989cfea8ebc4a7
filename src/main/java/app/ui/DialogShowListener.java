/*
 * Runs setup when a dialog appears, and the id picks one of two jobs. Id 0 updates the window
 * flags of a bottom-sheet dialog. Any other id prepares a wallpaper preview from the l_2 target: a
 * PreviewController, the image view that was tapped and a boolean taken from c. The preview first
 * fills the controller's target image, then builds the shared-element Transition and the touch
 * handler. It then either animates from the source view into the container or skips the animation
 * and shows the fallback view.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import animation.ReflowRunnable;

import binding.PreviewBinding;

import com.bumptech.glide.l_2;
import com.code.domain.app.model.Wallpaper;

import config.PreviewDefaults;

import bottomsheet.BaseBottomSheetDialog;

import gesture.TouchHandler;

import image.ImageState;

import loader.ImageLoaders;

import preview.ActionCallback;
import preview.AnimateAction;
import preview.DismissCallback;
import preview.PreviewController;
import preview.Transition;
import kotlin.jvm.internal.Intrinsics;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final int id;
    public final Object target;

    public DialogShowListener(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {

        switch (id) {
            case 0: {
                Dialog dialog = (BaseBottomSheetDialog) target;

                int i = PickerSheetFragment.DEFAULT_INDEX;

                // A null target makes this check throw before the window is touched.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Window window = dialog.getWindow();
                // A dialog without a window is left as it is.
                if (window != null) {
                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    // OR keeps every flag already set and adds bit 512; setAttributes is what
                    // applies the changed params to the window.
                    layoutParams.flags |= 512;
                    window.setAttributes(layoutParams);
                }
                return;
            }
            default: {
                l_2 callback = (l_2) target;
                Intrinsics.checkNotNullParameter(callback, "this$0");

                PreviewController controller = (PreviewController) callback.f;
                ImageView imageView_from = ((PreviewBinding) callback.d).image;
                boolean isRoot = callback.c;
                // prepare runs first, before the source image, transition and touch handler are
                // assigned to the controller.
                controller.prepare();

                controller.sourceImage = imageView_from;


                ImageState state = controller.state;
                ImageView imageView_to = controller.targetImage;
                // With no image state, nothing is loaded into the target here, but the source
                // bitmap copy below still runs.
                if (state != null) {

                    // currentIndex must be a valid position in wallpapers or get throws.
                    Wallpaper wallpaper = (Wallpaper) controller.wallpapers.get(controller.currentIndex);
                    int i = PreviewDefaults.DEFAULT_INDEX;
                    Intrinsics.checkNotNull(imageView_to);
                    ImageLoaders.bindImage(imageView_to, wallpaper.getImage());
                }
                // This check throws if targetImage is null, whether or not the state branch ran.
                Intrinsics.checkNotNullParameter(imageView_to, "<this>");
                if (imageView_from != null) {

                    Drawable drawable = imageView_from.getDrawable();
                    // Only a BitmapDrawable is copied across; any other drawable, or none, leaves
                    // the target with whatever the bind above gave it.
                    if (drawable != null && (drawable instanceof BitmapDrawable)) {
                        imageView_to.setImageBitmap(((BitmapDrawable) drawable).getBitmap());
                    }
                }

                FrameLayout container = controller.container;
                // The transition animates between the tapped image and the target inside the
                // container.
                controller.transition = new Transition(imageView_from, imageView_to, container);

                DismissCallback dismissCallback = new DismissCallback(controller);
                ActionCallback callback1 = new ActionCallback(controller, 2);
                ActionCallback callback2 = new ActionCallback(controller, 3);

                ViewGroup rootView = controller.rootGroup;
                // The handler gets ActionCallback ids 2 and 3 and the dismiss callback, and
                // touches on touchView are routed to it from here on.
                controller.touchHandler = new TouchHandler(rootView, callback1, dismissCallback, callback2);

                controller.touchView.setOnTouchListener(controller.touchHandler);

                View fallbackView = controller.fallbackView;
                // When false, the preview skips the animation and goes straight to the fallback
                // view.
                if (isRoot) {

                    Transition transition = controller.transition;
                    if (transition != null) {

                        int[] containerPadding = controller.containerPadding;
                        AnimateAction animateAction = new AnimateAction(controller, 2);
                        ActionCallback callback3 = new ActionCallback(controller, 1);

                        Intrinsics.checkNotNullParameter(containerPadding, "containerPadding");
                        // The enter animation runs only if the source view is on screen; otherwise
                        // callback3 (ActionCallback id 1) runs at once, so that step happens
                        // either way.
                        if (Transition.isShownOnScreen(transition.sourceView)) {
                            animateAction.invoke(200L);
                            // animating is set before start() so the transition is already marked
                            // busy while it starts.
                            transition.animating = true;
                            transition.start();
                            ViewGroup group = transition.getContainer();
                            // Posted so the reflow runs on a later pass of the container's message
                            // queue, after this listener has returned.
                            group.post(new ReflowRunnable(group, transition, containerPadding, callback3));
                        } else {
                            callback3.invoke();
                        }
                    } else {
                        Intrinsics.checkNotNullParameter(container, "<this>");
                        // 8 is View.GONE and 0 is View.VISIBLE: the container is hidden and takes
                        // no space, and the fallback view is shown.
                        container.setVisibility(8);
                        Intrinsics.checkNotNullParameter(fallbackView, "<this>");
                        fallbackView.setVisibility(0);
                    }
                } else {
                    Intrinsics.checkNotNullParameter(container, "<this>");
                    container.setVisibility(8);
                    Intrinsics.checkNotNullParameter(fallbackView, "<this>");
                    fallbackView.setVisibility(0);
                }
                return;
            }
        }
    }
}
