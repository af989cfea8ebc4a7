// Stand-in for androidx.loader internal: the obfuscated copy of Loader (its state flags and one listener).
package loading;

public class DataLoader {
    public LoadCompleteListener listener;
    public int id;
    public boolean started;
    public boolean reset = true;
    public boolean abandoned;
    public boolean contentChanged;
}
