package androidx.appcompat.widget;

/**
 * Stand-in for appcompat's Toolbar.OnMenuItemClickListener under its obfuscated name: the real
 * interface.
 */
public interface e4_2 extends Toolbar.OnMenuItemClickListener {
}
