package androidx.databinding;

import bindingutils.DataBindingUtils;

/**
 * Stand-in for the obfuscated DataBindingComponent that data binding generates for the app: it
 * hands the bindings the object holding the non-static binding adapters.
 */
public interface b_2 {
    DataBindingUtils getDataBindingUtils();
}
