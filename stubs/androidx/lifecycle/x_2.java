package androidx.lifecycle;

/**
 * Stand-in for androidx.lifecycle's obfuscated LifecycleOwner name: a lifecycle owner.
 */
public interface x_2 extends LifecycleOwner {
}
