/*
 * Tracks a position Timer for a PlaybackCallback and cancels it whenever update finds the player
 * not playing.
 */
package app.playback;

import android.os.Handler;

import java.util.Timer;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class TimerController
{
    public Timer timer;
    public final ConcurrentLinkedQueue listeners;
    public final PlaybackCallback mediaPlayer;

    public TimerController(PlaybackCallback mediaPlayer, Handler handler, ConcurrentLinkedQueue listeners)
    {
        super();
        this.listeners = listeners;
        this.mediaPlayer = mediaPlayer;
    }

    /**
     * The position timer only runs while the player plays; otherwise it is cancelled.
     */
    public final void update()
    {
        if(!mediaPlayer.isPlaying()) {
            cancelTimer();
        }
    }

    public final void cancelTimer()
    {
        // Locked on this so cancel and null happen together; a second call finds null and does
        // nothing.
        synchronized(this) {
            Timer timer = this.timer;
            if(timer != null) {
                timer.cancel();
            }
            this.timer = null;
        }
    }
}
