package kotlin.jvm.internal;

/**
 * Stand-in for an obfuscated mutable reference holder (like Kotlin's Ref.ObjectRef).
 */
public final class v_2 {
    public Object a;
}
