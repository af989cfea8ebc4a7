/*
 * Collects the icon and flags in a plain Notification, and the priority and custom view in fields.
 * build makes sure the channel exists, copies those values into the compat builder, builds, and
 * ORs the collected flags onto the result. setContentText calls go straight into the builder.
 */
package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.angolix.android.wallpaper.slideshow.R;

/**
 * The slideshow notification's builder, over NotificationCompat.Builder: the caller sets the icon
 * on notification, the flags with setFlag, priority and contentView, then build(). The channel is
 * created on API 26+ the first time it is needed.
 */
public final class NotificationBuilder {

    /**
     * Only its icon and flags are read by build.
     */
    public final Notification notification = new Notification();
    public int priority;
    public RemoteViews contentView;

    private final Context context;
    private final String channelId;
    private final NotificationCompat.Builder builder;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        this.builder = new NotificationCompat.Builder(context, channelId);
    }

    /**
     * Example: setFlag(FLAG_ONGOING_EVENT, true) sets that bit and setFlag(FLAG_ONGOING_EVENT,
     * false) clears it; other bits stay as they were.
     */
    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public NotificationBuilder setContentText(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    public Notification build() {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // A channel that already exists, with any changes the user made, is left alone; its
            // name and importance are set only when it is created.
            if (manager != null && manager.getNotificationChannel(channelId) == null) {
                NotificationChannel channel = new NotificationChannel(channelId,
                        context.getString(R.string.notification_channel_slideshow), NotificationManager.IMPORTANCE_LOW);
                channel.setShowBadge(false);
                manager.createNotificationChannel(channel);
            }
        }
        // Ongoing and auto-cancel are derived from the flag bits, so they must be set with setFlag
        // before build.
        builder.setSmallIcon(notification.icon)
                .setPriority(priority)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setOnlyAlertOnce(true);
        if (contentView != null) {
            builder.setCustomContentView(contentView);
        }
        Notification built = builder.build();
        // Flags the builder has no setter for, such as FLAG_NO_CLEAR, reach the result only
        // through this OR.
        built.flags |= notification.flags;
        return built;
    }
}
