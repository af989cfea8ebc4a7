// Stand-in for ExoPlayer internal: MediaSourceList.MediaSourceHolder, with the source it releases.
package source;

public final class SourceHolder {
    public Resource resource;

    public interface Resource {
        void release();
    }
}
