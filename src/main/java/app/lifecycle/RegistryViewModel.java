/*
 * ViewModel that, when cleared, shuts down every loader held in mListeners. For each entry it
 * cancels the load, detaches any sign-in observer, checks that the loader's listener is this
 * entry, unregisters it and resets the loader's flags. The keyed array is then emptied in place,
 * keeping its backing storage.
 */
package app.lifecycle;

import androidx.lifecycle.ViewModel;

import collections.KeyedArray;
import factories.ViewModelFactory;
import loaders.DataLoader;
import loaders.LoadListener;
import signin.SignInCallbacks;

public final class RegistryViewModel extends ViewModel {
    public static final ViewModelFactory sNoopFactory = new ViewModelFactory(1);

    public final KeyedArray mListeners = new KeyedArray();

    public boolean mCleared = false;

    @Override
    public void onCleared() {
        super.onCleared();
        int N = this.mListeners.size;
        for (int index = 0; index < N; index++) {
            // Each entry is read through its fields n, the loader, and p, the observer, which may
            // be null.
            final l1.b_2 registryInfo = (l1.b_2) this.mListeners.values[index];
            final DataLoader loader = registryInfo.n;
            loader.cancelLoad();
            loader.abandoned = true;
            final SignInResultObserver observer = registryInfo.p;
            if (observer != null) {
                registryInfo.i(observer);
                if (observer.mCompleted) {
                    final SignInCallbacks shim = observer.mSignInHolder;
                    shim.getClass();
                }
            }
            final LoadListener listener = loader.listener;
            if (listener == null) {
                // A loader with no listener, or with a listener other than this entry, throws and
                // stops the clear for all remaining entries.
                throw new IllegalStateException("No listener register");
            }
            if (listener != registryInfo) {
                throw new IllegalArgumentException(
                        "Attempting to unregister the wrong listener");
            }
            loader.listener = null;
            loader.reset = true;
            loader.started = false;
            loader.abandoned = false;
            loader.contentChanged = false;
        }
        // Each slot is nulled before size is zeroed so that the array no longer holds references
        // to the entries.
        int size = mListeners.size;
        Object[] objs = mListeners.values;
        for (int i = 0; i < size; i++) {
            objs[i] = null;
        }
        mListeners.size = 0;
    }
}
