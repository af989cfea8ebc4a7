// Stand-in for ExoPlayer internal: BasePlayer, with the track-selection members the copies call.
package player;

import media.TrackParams;

public abstract class BasePlayer implements PlayerInterface {
    /**
     * Always false here; ExoPlayer's checks the player's available commands.
     */
    public boolean isCommandAvailable(int command) {
        return false;
    }

    public TrackParams getTrackParams() {
        return new TrackParams();
    }

    public void setTrackParams(TrackParams params) {
    }
}
