// Stand-in for ExoPlayer internal: Player, with the members the copies call.
package player;

public interface PlayerInterface {
    MediaTimeline getTimeline();

    int getPeriodIndex();

    boolean isPlayingAd();

    long getCurrentPosition();

    int getAdGroupIndex();

    int getAdIndexInGroup();
}
