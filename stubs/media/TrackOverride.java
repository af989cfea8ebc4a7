// Stand-in for ExoPlayer internal: TrackSelectionOverride (a track group and the chosen track indices).
package media;

import lists.SingleItemList;
import source.SourceGroup;

public class TrackOverride {
    /**
     * Keeps neither argument; ExoPlayer's override stores the group and the track indices.
     */
    public TrackOverride(SourceGroup group, SingleItemList indices) {
    }
}
