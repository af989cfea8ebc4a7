// Stand-in for ExoPlayer internal: a load callback.
package loader;

public interface LoadCallback {
    void d();
}
