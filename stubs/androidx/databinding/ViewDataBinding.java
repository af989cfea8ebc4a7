package androidx.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for androidx.databinding:databinding-runtime's ViewDataBinding (not served). The
 * working members are in its obfuscated copy {@link f_2}, which every binding of the app extends.
 */
public abstract class ViewDataBinding implements ViewBinding {
}
