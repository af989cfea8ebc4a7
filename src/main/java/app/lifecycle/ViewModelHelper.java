/*
 * Builds a LoaderRegistry from an owner that must also be a ViewModelStoreOwner; any other owner
 * makes the cast throw ClassCastException.
 */
package app.lifecycle;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;

public abstract class ViewModelHelper {
    public static LoaderRegistry createViewModel(LifecycleOwner owner) {
        return new LoaderRegistry(owner, ((ViewModelStoreOwner) owner).getViewModelStore());
    }
}
