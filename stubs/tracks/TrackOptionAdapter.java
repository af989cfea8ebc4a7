// Stand-in for ExoPlayer UI internal: the track choice adapter; kind 0 records the choice on screen.state.
package tracks;

public class TrackOptionAdapter extends OptionAdapter {
    public int kind;
    public Screen screen;

    public static class Screen {
        public State state;
    }

    public static class State {
        public String[] selections;
    }
}
