package common;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Stand-in for an obfuscated copy of ExoPlayer's ListenerSet.Event: it is the served type.
 */
public interface ListenerEvent<T> extends ListenerSet.Event<T> {
}
