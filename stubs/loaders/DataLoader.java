// Stand-in for androidx.loader internal: Loader as the loader manager's view model sees it.
package loaders;

public class DataLoader {
    public LoadListener listener;
    public boolean started;
    public boolean reset = true;
    public boolean abandoned;
    public boolean contentChanged;

    public boolean cancelLoad() {
        return false;
    }
}
