/*
 * Static one-line wrappers around platform calls. They create, look up and configure notification
 * channels, register receivers with a flags argument, clip a canvas and turn on a StrictMode
 * check. Channels use the fixed ids "offline_notification_channel" and
 * "fcm_fallback_notification_channel", so creation and lookup must use the same strings. Every
 * wrapped call belongs to API 26 or later.
 */
package app.startup;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.StrictMode;

import androidx.appcompat.app.j0_2;


public abstract class NotificationChannelHelper {
    public static NotificationChannel getFcmFallbackChannel(NotificationManager manager) {
        // getNotificationChannel returns null when no channel with this id has been created yet.
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static void setChannelLightColor(NotificationChannel channel) {
        channel.setLightColor(Color.BLUE);
    }

    public static void hideChannelBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static NotificationChannel createOfflineChannel() {
        // IMPORTANCE_LOW lets notifications on this channel appear without making a sound.
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannel getOfflineChannel(NotificationManager manager) {
        return manager.getNotificationChannel("offline_notification_channel");
    }

    public static NotificationChannel createFcmFallbackChannel(String channelName) {
        // The display name comes from the caller, while the id stays fixed so that
        // getFcmFallbackChannel can find the channel.
        return new NotificationChannel("fcm_fallback_notification_channel", channelName, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void enableChannelLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void registerCompatReceiver(Context context, j0_2 receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 4);
    }

    public static void registerCompatReceiverTyped(Context context, AppEventReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 4);
    }

    public static void clipOutRect(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }
}
