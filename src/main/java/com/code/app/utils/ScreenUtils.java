/*
 * Static helpers for the main screen: a MainListener provider, posting to the main looper, toasts
 * and the review prompt. requestReviewInfo fills the static reviewInfo through reviewManager, and
 * showReviewPromptLater uses that info once, falling back to the app's own rating dialog when the
 * config and preferences allow it. Both statics are written from callbacks and read in a delayed
 * runnable, so whether the request finishes before the prompt fires decides which path runs.
 */
package com.code.app.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import app.promo.RatingDialogClickListener;
import app.wallpaper.WallpaperHelper;

import com.angolix.android.wallpaper.slideshow.R;
import com.code.domain.app.model.AppConfig;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import prefs.PreferenceUtils;
import norvolio.MainListener;
import javax.inject.Provider;

/** Screen helpers: the main screen's view model, work on the main thread, toasts and the delayed review prompts. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** Provides the activity's MainListener view model. */
    public static final Provider<Object> mainListenerProvider = MainListener::new;

    /** The review info that the last successful request got; showReviewPromptLater launches the review flow with it once. */
    public static ReviewInfo reviewInfo;

    /** The review manager that the app's start sets up. */
    public static ReviewManager reviewManager;

    /** Runs action on the main thread of context. */
    public static void runOnMainThread(Context context, kotlin.jvm.functions.Function0<?> action) {
        // Creates a new Handler per call, so the action runs on a later loop pass even when this
        // is called on the main thread.
        new android.os.Handler(context.getMainLooper()).post(action::invoke);
    }

    public static void showToast(Context context, int messageRes, int duration) {
        Toast.makeText(context, messageRes, duration).show();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Asks the review manager for the review info; a successful answer is kept in reviewInfo. */
    public static void requestReviewInfo() {
        ReviewManager manager = reviewManager;
        if (manager != null) {
            // Only success is handled, so a failed request leaves any earlier reviewInfo in place.
            manager.requestReviewFlow().addOnSuccessListener(info -> reviewInfo = info);
        }
    }

    /** Asks the review manager for the review info before the activity's prompt. */
    public static void prepareReview(Activity activity) {
        // The activity is not used, and the call does the same as requestReviewInfo.
        requestReviewInfo();
    }

    /**
     * After delayMillis, while the activity is still running: with the config's reviewApi on and
     * review info in reviewInfo, launches the review flow with it through reviewManager and reports to onResult whether
     * it was launched; else, while showRating is on and rating is not done, shows the app's rating
     * dialog; else reports that nothing was shown.
     */
    public static void showReviewPromptLater(Activity activity, long delayMillis, Function1<Object, ?> onResult) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            ReviewManager manager = reviewManager;
            ReviewInfo info = reviewInfo;
            // A finishing activity skips loading the config, so config is null and only
            // onResult(false) can run.
            AppConfig config = activity.isFinishing() ? null : WallpaperHelper.loadAppConfig(activity);
            if (config != null && config.getReviewApi() && manager != null && info != null) {
                // Cleared before the launch, so a second prompt cannot reuse the same info and
                // instead takes the rating path or reports false.
                reviewInfo = null;
                manager.launchReviewFlow(activity, info).addOnCompleteListener(task -> {
                    if (onResult != null) {
                        // true means the flow task completed successfully. The Play review API
                        // does not say whether the user left a review.
                        onResult.invoke(task.isSuccessful());
                    }
                });
            } else if (config != null && config.getShowRating()
                    && !PreferenceUtils.getPreferences(activity).getBoolean("KEY_RATE_DONE", false)) {
                showRatingDialog(activity, config, onResult);
            } else if (onResult != null) {
                onResult.invoke(false);
            }
        }, delayMillis);
    }

    /** The app's rating dialog: a review title and message, the review button and Later. */
    private static void showRatingDialog(Activity activity, AppConfig config, Function1<Object, ?> onResult) {
        dialogs.AlertBuilder.show(activity, alert -> {
            List<String> titles = config.getReviewTitles();
            List<String> messages = config.getReviewMessages();
            // With no titles, the app name is used. With titles ["A", "B"], one of them is picked
            // at random on each showing.
            alert.setTitle(titles == null || titles.isEmpty() ? activity.getString(R.string.app_name) : CollectionsKt.random(titles, Random.Default));
            // The message is set only when reviewMsg is on and the list has entries; otherwise the
            // dialog shows just a title.
            if (config.getReviewMsg() && messages != null && !messages.isEmpty()) {
                alert.setMessage(CollectionsKt.random(messages, Random.Default));
            }
            alert.getBuilder().setPositiveButton(config.getReviewButtons().get(0), new RatingDialogClickListener(activity, config,
                    onResult == null ? null : complete -> {
                        onResult.invoke(complete);
                        return Unit.INSTANCE;
                    }));
            // Later only closes the dialog; onResult is not called on that path.
            return alert.getBuilder().setNegativeButton(R.string.btn_later, null);
        });
    }
}
