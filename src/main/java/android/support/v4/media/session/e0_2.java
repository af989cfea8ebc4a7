package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaSession;

/**
 * Narrows c0_2 by creating sessions through d0_2's tagged MediaSession factory.
 */
public final class e0_2 extends c0_2 {
    @Override
    public final MediaSession d(final Context context) {
        return d0_2.d(context);
    }
}
