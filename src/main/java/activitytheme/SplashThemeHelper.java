/*
 * Reads splash-screen attributes from the activity's current theme. It then switches the activity
 * to the theme named by the post-splash attribute, if one is set. A single TypedValue is reused
 * for every lookup, so each resolveAttribute call overwrites the previous result.
 */
package activitytheme;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;

import com.angolix.android.wallpaper.slideshow.R;
import kotlin.jvm.internal.Intrinsics;

public class SplashThemeHelper {
    public final Activity mActivity;

    public SplashThemeHelper(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.mActivity = activity;
    }

    public void applySplashTheme() {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = mActivity.getTheme();
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true);
        // The drawable is looked up only when the attribute resolves, because getDrawable needs
        // the resolved resourceId.
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId);
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true);
        applyPostSplashTheme(theme, typedValue);
    }

    public final void applyPostSplashTheme(Resources.Theme theme, TypedValue value) {
        // A resolved attribute whose resourceId is 0 is skipped, since setTheme needs a real style
        // resource.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true) && value.resourceId != 0) {
            mActivity.setTheme(value.resourceId);
        }
    }
}
