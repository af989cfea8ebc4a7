/*
 * Immutable value object: each field is set once from the constructor parameter of the same name,
 * and nothing here checks or derives them.
 */
package app.playback;

import android.content.Context;

/**
 * Settings built by LambdaDispatcher's cacheDirInit: the application context, two counts and two
 * flags.
 */
public final class CacheSettings {
    public final Context context;
    public final int first;
    public final int second;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public CacheSettings(Context context, int first, int second, boolean firstFlag, boolean secondFlag) {
        this.context = context;
        this.first = first;
        this.second = second;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
