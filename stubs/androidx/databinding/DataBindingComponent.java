package androidx.databinding;

/**
 * Stand-in for the DataBindingComponent that data binding generates (the same interface as its
 * obfuscated name {@link b_2}).
 */
public interface DataBindingComponent extends b_2 {
}
