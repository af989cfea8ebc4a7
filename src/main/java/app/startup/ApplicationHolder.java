/*
 * Keeps a single reference to the MainApplication instance, fixed at construction.
 */
package app.startup;

import com.code.app.MainApplication;

public final class ApplicationHolder {
    public final MainApplication mApplication;

    public ApplicationHolder(MainApplication application) {
        mApplication = application;
    }
}
