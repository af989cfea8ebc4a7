// Stand-in for ExoPlayer internal: TrackSelectionParameters; buildUpon gives a builder over them.
package media;

public class TrackParams {
    /**
     * Starts from an empty builder; ExoPlayer's buildUpon carries these parameters over.
     */
    public TrackParamsBuilder buildUpon() {
        return new TrackParamsBuilder();
    }
}
