// Stand-in for ExoPlayer internal: TrackSelectionParameters.Builder (override for a track type, enabled type).
package media;

public class TrackParamsBuilder {
    /**
     * Records nothing here; ExoPlayer's builder keeps the override for build.
     */
    public TrackParamsBuilder setOverride(TrackOverride override) {
        return this;
    }

    public TrackParamsBuilder setType(int trackType) {
        return this;
    }

    public TrackParams build() {
        return new TrackParams();
    }
}
