/*
 * Carries the context given at construction, for the setup tab's settings.
 */
package settings;

import android.content.Context;

/** The setup tab's settings holder, created on each injection of the fragment. */
public final class SettingsStore {
    public final Context context;

    public SettingsStore(Context context) {
        this.context = context;
    }
}
