/*
 * Unlike databinding, Spanned text is compared by characters, so style-only changes are skipped.
 */
package splitinstall;

import android.widget.TextView;

/**
 * Stand-in for databinding-adapters' TextViewBindingAdapter (not served) under the name the
 * bindings use: setText leaves the view alone when the text is unchanged.
 */
public final class TextViewBindings {
    private TextViewBindings() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}
