// Stand-in for androidx.loader internal: AsyncTaskLoader.LoadTask, the background load of a loader.
package loading;

public class LoadTask {
    public LoadTask(DataLoader loader) {
    }
}
