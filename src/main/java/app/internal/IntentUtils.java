/*
 * Starts activities that share the app link, open a feedback mail and view a URL, all through one
 * private start helper. It also holds a constructor-reference provider and a debug-string helper.
 * Each public intent method builds its Intent and passes it to start. start adds the new-task flag
 * when the context is not an Activity and drops the launch silently when no app can handle it.
 */
package app.internal;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.angolix.android.wallpaper.slideshow.R;
import com.code.app.view.main.picker.PickerViewModel;
import javax.inject.Provider;

/** App helpers: the intents that share the app, send feedback e-mail and open links; the picker's view model provider; a short class tag. */
public final class IntentUtils {
    private IntentUtils() {
    }

    /** Provides the picker's view model. */
    public static final Provider<Object> pickerViewModelProvider = PickerViewModel::new;

    /** Opens a mail app to send feedback about the app. */
    public static void sendFeedback(Context context) {
        // A mailto: URI with no address, sent with ACTION_SENDTO, limits the chooser to mail apps
        // and leaves the recipient for the user to fill in.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        start(context, Intent.createChooser(intent, context.getString(R.string.row_feedback)));
    }

    /** Shares the app's store link. */
    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The link is built from the running package name, so it always points at this build's own
        // listing.
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        start(context, Intent.createChooser(intent, context.getString(R.string.app_name)));
    }

    /** Opens a link in the app that handles it. */
    public static void openUrl(Context context, String url) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a non-Activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no app handles it
        }
    }

    /** Appends obj's short class name and identity hash ("Name{1a2b3c"), as loader debug strings do. */
    public static void appendShortClassTag(StringBuilder sb, Object obj) {
        if (obj == null) {
            sb.append("null");
            return;
        }
        String name = obj.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so the part of the binary name after the
        // last dot is used instead, such as Outer$1.
        if (name.isEmpty()) {
            name = obj.getClass().getName();
            name = name.substring(name.lastIndexOf('.') + 1);
        }
        sb.append(name).append('{').append(Integer.toHexString(System.identityHashCode(obj)));
    }
}
