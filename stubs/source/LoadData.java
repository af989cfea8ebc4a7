// Stand-in for ExoPlayer internal: MediaLoadData (only the type is named).
package source;

public final class LoadData {
    private LoadData() {
    }
}
