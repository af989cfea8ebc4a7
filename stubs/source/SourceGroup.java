// Stand-in for ExoPlayer internal: TrackGroup, a group of tracks of one media source.
package source;

public class SourceGroup {
}
