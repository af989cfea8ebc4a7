/*
 * Static wrappers over framework calls from API 29 on: media-session creation, the audio capture
 * policy, navigation-bar contrast and starting a foreground service with a typed notification.
 */
package android.support.v4.media.session;

import android.app.Notification;
import android.content.Context;
import android.content.pm.ServiceInfo;
import android.media.AudioAttributes;
import android.media.session.MediaSession;
import android.view.Window;

import com.code.app.service.WallpaperService;

public abstract class d0_2 {
    public static MediaSession d(final Context context) {
        // Passes a null Bundle, so the session starts without extra session info under the fixed
        // tag.
        return new MediaSession(context, "CastMediaSession", null);
    }

    public static void h(final AudioAttributes.Builder builder, final int capturePolicy) {
        builder.setAllowedCapturePolicy(capturePolicy);
    }

    public static void p(final Window window) {
        // Turns off the system scrim that keeps the navigation bar readable, so app content shows
        // through unchanged.
        window.setNavigationBarContrastEnforced(false);
    }

    public static void s(final WallpaperService wallpaperService, final Notification notification) {
        // The id 2839 is nonzero, as startForeground requires; reusing it updates the same
        // notification, and the special-use type must also be declared for the service.
        wallpaperService.startForeground(2839, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
    }
}
