// Stand-in for androidx.loader internal: Loader.OnLoadCompleteListener as the view model sees it.
package loaders;

public interface LoadListener {
}
