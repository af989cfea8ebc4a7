// Stand-in for ExoPlayer internal: a segment URI.
package manifest;

public class SegmentUri {
}
