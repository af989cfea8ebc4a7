/*
 * Click handler bound to one activity and one Wallpaper, with action choosing the behaviour.
 * Action 0 hands the image to another app. With no gallery app in the AppConfig, the image is
 * opened for viewing; with one whose package has a launch intent, it is sent to that package for
 * editing. Otherwise a loading dialog is shown and PromotionPresenter presents that gallery app.
 * Any other action shows a progress dialog and launches ApplyWallpaperTask as a coroutine on the
 * main dispatcher.
 */
package app.gallery.view;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.lambda.LambdaDispatcher;
import app.promo.PromotionPresenter;
import app.startup.ProviderFactoryFunction;
import app.wallpaper.WallpaperHelper;

import com.angolix.android.wallpaper.slideshow.R;
import com.code.app.utils.GenericFileProvider;
import com.code.domain.app.model.AppConfig;
import com.code.domain.app.model.Promotion;
import com.code.domain.app.model.Wallpaper;

import dialogs.DialogUtils;

import media.MediaUtils;

import tasks.TaskRunner;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperClickListener implements View.OnClickListener {
    public final int action;
    public final FragmentActivity activity;
    public final Wallpaper wallpaper;

    public WallpaperClickListener(FragmentActivity activity, Wallpaper wallpaper, int i) {
        this.action = i;
        this.activity = activity;
        this.wallpaper = wallpaper;
    }

    @Override
    public final void onClick(View view) {
        Promotion galleryApp;
        int action = this.action;
        FragmentActivity activity = this.activity;
        Wallpaper wallpaper = this.wallpaper;
        // Any action other than 0, not only 1, takes the set-wallpaper branch.
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(wallpaper, "$wallpaper");
                AppConfig config = WallpaperHelper.loadAppConfig(activity);
                // Only a missing gallery app falls through to plain viewing; a configured one
                // never does.
                if (config.getGalleryApp() != null) {
                    galleryApp = config.getGalleryApp();
                    if (galleryApp != null) {
                        // Edit in the promoted gallery app when installed, otherwise promote it
                        String pkg = galleryApp.getPkg();
                        LambdaDispatcher dismissCallback = LambdaDispatcher.dismissDialog;
                        ProviderFactoryFunction loadingCallback = ProviderFactoryFunction.Companion.getNO_OP_5();
                        // A null package skips the install check and is promoted just like a
                        // package that isn't installed.
                        if (pkg != null) {
                            PackageManager packageManager = activity.getPackageManager();
                            String pkgName = galleryApp.getPkg();
                            Intrinsics.checkNotNull(pkgName);
                            // getLaunchIntentForPackage returns null when the package is absent or
                            // has no launcher entry, and also when package visibility rules hide
                            // it from this app.
                            if (packageManager.getLaunchIntentForPackage(pkgName) != null) {
                                int flags = GenericFileProvider.DEFAULT_FLAGS;
                                String image = wallpaper.getImage();
                                String pkg2 = galleryApp.getPkg();
                                Intrinsics.checkNotNullParameter(image, "filePath");
                                // The EDIT action is addressed to the gallery package, and the
                                // click ends here without any dialog.
                                MediaUtils.openFile(activity, image, "android.intent.action.EDIT", pkg2, null);
                                return;
                            }
                            String string = activity.getString(R.string.message_loading);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            // The two callbacks go to different places: loadingCallback to the
                            // progress dialog, dismissCallback to the presenter.
                            DialogUtils.showProgress(activity, string, false, loadingCallback);
                            new PromotionPresenter(null).show2(activity, galleryApp, dismissCallback);
                            return;
                        }
                        String loadingMessage = activity.getString(R.string.message_loading);
                        Intrinsics.checkNotNullExpressionValue(loadingMessage, "getString(...)");
                        DialogUtils.showProgress(activity, loadingMessage, false, loadingCallback);
                        new PromotionPresenter(null).show2(activity, galleryApp, dismissCallback);
                        return;
                    }
                    return;
                }
                // With no gallery app, the image goes out as a VIEW intent with no target package.
                int flags = GenericFileProvider.DEFAULT_FLAGS;
                String imagePath = wallpaper.getImage();
                Intrinsics.checkNotNullParameter(imagePath, "filePath");
                MediaUtils.openFile(activity, imagePath, "android.intent.action.VIEW", null, null);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(wallpaper, "$wallpaper");
                String settingMessage = activity.getString(R.string.message_setting_wallpaper);
                Intrinsics.checkNotNullExpressionValue(settingMessage, "getString(...)");
                // The progress dialog goes up before the task is launched.
                DialogUtils.showProgress(activity, settingMessage, false, ProviderFactoryFunction.Companion.getNO_OP_4());
                Context applicationContext = activity.getApplicationContext();
                ApplyWallpaperTask applyWallpaperTask = new ApplyWallpaperTask(applicationContext, activity, wallpaper, null);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                Intrinsics.checkNotNullParameter(mainDispatcher, "context");
                // The task runs in the scope TaskRunner.scopeOf gives for this activity, on the
                // main dispatcher, and CoroutineStart.DEFAULT schedules it at once.
                BuildersKt.launch(TaskRunner.scopeOf(activity), mainDispatcher, CoroutineStart.DEFAULT, applyWallpaperTask);
                return;
        }
    }
}
