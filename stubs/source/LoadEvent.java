// Stand-in for ExoPlayer internal: LoadEventInfo (only the type is named).
package source;

public final class LoadEvent {
    private LoadEvent() {
    }
}
