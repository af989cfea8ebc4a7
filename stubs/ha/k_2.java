// Stand-in for ExoPlayer (obfuscated copy) internal: ha.k_2, ListenerSet.Event (the served interface under this name).
package ha;

import com.google.android.exoplayer2.util.ListenerSet;

public interface k_2 extends ListenerSet.Event<Object> {
    @Override
    void invoke(Object listener);
}
