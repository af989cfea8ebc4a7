// Stand-in for androidx.loader internal: the obfuscated LoaderViewModel factory (kind 1).
package factories;

public class ViewModelFactory {
    public final int kind;

    public ViewModelFactory(int kind) {
        this.kind = kind;
    }
}
