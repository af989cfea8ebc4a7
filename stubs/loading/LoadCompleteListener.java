// Stand-in for androidx.loader internal: Loader.OnLoadCompleteListener.
package loading;

public interface LoadCompleteListener {
}
