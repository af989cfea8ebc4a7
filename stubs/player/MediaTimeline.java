// Stand-in for ExoPlayer internal: Timeline, with the members the copies call.
package player;

public abstract class MediaTimeline {
    public abstract boolean isEmpty();

    public abstract Object getUid(int periodIndex);

    public abstract PeriodInfo getPeriod(int periodIndex, PeriodInfo period);

    public abstract int indexOf(Object uid);
}
