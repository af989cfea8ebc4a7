/*
 * Builds a platform Dialog from a DialogBuilder once, in the constructor. It removes the title
 * bar, inflates dialog_promotion, applies the cancel rules, makes the window transparent and
 * full-width, then binds every view from the builder's fields. Later changes to the builder have
 * no effect on views already bound. The exception is autoDismiss, which each button click reads at
 * the moment it happens. show, dismiss and isShowing forward to the wrapped dialog.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.angolix.android.wallpaper.slideshow.R;

import kotlin.jvm.functions.Function1;

/**
 * A dialog built from a DialogBuilder over the layout dialog_promotion: header, icon, title,
 * message, custom view and the neutral / negative / positive buttons.
 */
public final class CustomDialog {
    public final DialogBuilder builder;
    public final Dialog dialog;

    public CustomDialog(DialogBuilder builder) {
        this.builder = builder;
        this.dialog = new Dialog(builder.context);
        // requestWindowFeature must run before setContentView; the platform throws
        // AndroidRuntimeException if it comes after.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_promotion);
        dialog.setCancelable(builder.cancelable);
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        final Window window = dialog.getWindow();
        if (window != null) {
            // The transparent background replaces the window's default one, so only the layout
            // draws. MATCH_PARENT makes the dialog as wide as its window allows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        bind();
    }

    private void bind() {
        final ImageView header = dialog.findViewById(R.id.promo_header);
        // headerDrawable wins over headerColor. With neither set, the header keeps whatever the
        // layout gives it.
        if (builder.headerDrawable != null) {
            header.setImageDrawable(builder.headerDrawable);
        } else if (builder.headerColor != null) {
            header.setImageDrawable(new ColorDrawable(builder.headerColor));
        }

        final ImageView icon = dialog.findViewById(R.id.promo_icon);
        // Only iconMode 1 with a non-null icon shows the icon. Any other mode, including the
        // default 0, hides it.
        if (builder.iconMode == 1 && builder.icon != null) {
            icon.setImageDrawable(builder.icon);
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }

        setText(R.id.promo_title, builder.title);
        setText(R.id.promo_message, builder.message);

        final FrameLayout custom = dialog.findViewById(R.id.promo_custom_view);
        if (builder.customView != null) {
            // A view can have only one parent, so it is detached from any earlier one first.
            // Without this, addView throws IllegalStateException.
            final ViewGroup parent = (ViewGroup) builder.customView.getParent();
            if (parent != null) {
                parent.removeView(builder.customView);
            }
            // Relative padding follows the layout direction, so start and end swap sides in
            // right-to-left locales.
            custom.setPaddingRelative(builder.customViewPaddingStart, builder.customViewPaddingTop,
                    builder.customViewPaddingEnd, builder.customViewPaddingBottom);
            custom.addView(builder.customView);
            custom.setVisibility(View.VISIBLE);
        } else {
            custom.setVisibility(View.GONE);
        }

        setButton(R.id.promo_btn_positive, builder.positiveText, builder.positiveListener);
        setButton(R.id.promo_btn_neutral, builder.neutralText, builder.neutralListener);
        setButton(R.id.promo_btn_negative, builder.negativeText, builder.negativeListener);
    }

    private void setText(int id, String text) {
        final TextView view = dialog.findViewById(id);
        view.setText(text);
        // Null or empty text hides the view, so it takes no space.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @SuppressWarnings("unchecked")
    private void setButton(int id, String text, final Function1 listener) {
        final Button button = dialog.findViewById(id);
        // A button without text is hidden and gets no click handler, so a listener set without
        // text is ignored.
        if (TextUtils.isEmpty(text)) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        // With autoDismiss, the dialog closes before the listener runs; otherwise it closes after.
        // Either way, a click ends with the dialog dismissed.
        button.setOnClickListener(v -> {
            if (builder.autoDismiss) {
                dismiss();
            }
            if (listener != null) {
                // The listener receives this wrapper, so it can reach the builder and the dialog.
                listener.invoke(this);
            }
            if (!builder.autoDismiss) {
                dismiss();
            }
        });
    }

    public CustomDialog show() {
        // Returns this, so building and showing can be chained as new CustomDialog(b).show().
        dialog.show();
        return this;
    }

    public void dismiss() {
        // The isShowing check turns a repeated dismiss, such as one from a listener followed by
        // the click's own, into a no-op.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
