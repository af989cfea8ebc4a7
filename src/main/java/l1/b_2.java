/*
 * Pairs one loader with one observer; i clears the observer only when it is the one held, so
 * passing a different observer leaves p as it was.
 */
package l1;

import app.lifecycle.SignInResultObserver;

import loaders.DataLoader;

/**
 * Library copy (androidx.loader): a loader manager's entry under the obfuscated name that
 * RegistryViewModel names; n is its loader, p its observer, i removes an observer. Sign-in loaders
 * are not part of the app, so none is ever made.
 */
public class b_2 {
    public DataLoader n;
    public SignInResultObserver p;

    public void i(SignInResultObserver observer) {
        if (p == observer) {
            p = null;
        }
    }
}
