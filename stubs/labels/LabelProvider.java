// Stand-in for ExoPlayer internal: CacheKeyFactory (the served one takes the served DataSpec, the
// copies pass their own).
package labels;

public interface LabelProvider {
    String getLabel(data.DataRequest request);
}
