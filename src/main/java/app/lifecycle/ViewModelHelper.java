package app.lifecycle;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.x_2;

public abstract class ViewModelHelper {
    /**
     * owner must also implement ViewModelStoreOwner, or the cast throws ClassCastException.
     */
    public static LoaderRegistry createViewModel(x_2 owner) {
        return new LoaderRegistry(owner, ((ViewModelStoreOwner) owner).getViewModelStore());
    }
}
