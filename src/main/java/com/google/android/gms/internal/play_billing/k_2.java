package com.google.android.gms.internal.play_billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import app.promo.RatingDialogClickListener;
import app.wallpaper3.WallpaperHelper;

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

/** App helpers kept under this name by the code: view lookup, toasts, result checks and delayed prompts. */
public final class k_2 {
    private k_2() {
    }

    /** Provides the activity's MainListener view model. */
    public static final Provider<Object> d = MainListener::new;

    /** The review info that the last successful request got; Z launches the review flow with it once. */
    public static ReviewInfo b;

    /** The review manager that the app's start sets up. */
    public static ReviewManager c;

    public static View y(int id, View root) {
        return root.findViewById(id);
    }

    /** Rethrows the failure that a coroutine's Result holds. */
    /** Runs action on the main thread of context. */
    public static void a0(Context context, kotlin.jvm.functions.Function0<?> action) {
        new android.os.Handler(context.getMainLooper()).post(action::invoke);
    }

    /** Throws the cancellation of context's job when it is no longer active (ensureActive). */
    public static void w(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    public static void R(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void V(Context context, int messageRes, int duration) {
        Toast.makeText(context, messageRes, duration).show();
    }

    public static void W(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Asks the review manager in c for the review info; a successful answer is kept in b. */
    public static void P() {
        ReviewManager manager = c;
        if (manager != null) {
            manager.requestReviewFlow().addOnSuccessListener(info -> b = info);
        }
    }

    /** Asks the review manager in c for the review info before the activity's prompt. */
    public static void Q(Activity activity) {
        P();
    }

    /**
     * After delayMillis, while the activity is still running: with the config's reviewApi on and
     * review info in b, launches the review flow with it through c and reports to onResult whether
     * it was launched; else, while showRating is on and rating is not done, shows the app's rating
     * dialog; else reports that nothing was shown.
     */
    public static void Z(Activity activity, long delayMillis, Function1<Object, ?> onResult) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            ReviewManager manager = c;
            ReviewInfo info = b;
            AppConfig config = activity.isFinishing() ? null : WallpaperHelper.loadAppConfig(activity);
            if (config != null && config.getReviewApi() && manager != null && info != null) {
                b = null;
                manager.launchReviewFlow(activity, info).addOnCompleteListener(task -> {
                    if (onResult != null) {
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
        com.bumptech.glide.e_2.b(activity, alert -> {
            List<String> titles = config.getReviewTitles();
            List<String> messages = config.getReviewMessages();
            alert.setTitle(titles == null || titles.isEmpty() ? activity.getString(R.string.app_name) : CollectionsKt.random(titles, Random.Default));
            if (config.getReviewMsg() && messages != null && !messages.isEmpty()) {
                alert.setMessage(CollectionsKt.random(messages, Random.Default));
            }
            alert.getBuilder().setPositiveButton(config.getReviewButtons().get(0), new RatingDialogClickListener(activity, config,
                    onResult == null ? null : complete -> {
                        onResult.invoke(complete);
                        return Unit.INSTANCE;
                    }));
            return alert.getBuilder().setNegativeButton(R.string.btn_later, null);
        });
    }

    /** kotlin-reflect's Java-to-descriptor visibility under the same name; not part of the app. */
    public static sl.p_2 S(Object javaVisibility) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }
}
