/*
 * Abstract TimerTask base with a static initial position fixed at zero.
 */
package app.playback;

import java.util.TimerTask;

public abstract class PositionTimerTask extends TimerTask
{
    public static final int initialPosition;

    static
    {
        initialPosition = 0;
    }
}
