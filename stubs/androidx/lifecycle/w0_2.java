package androidx.lifecycle;

/**
 * Stand-in for androidx.lifecycle's obfuscated saved-state handles view model.
 */
public class w0_2 extends ViewModel {
}
