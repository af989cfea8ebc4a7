// Stand-in for an obfuscated copy of ExoPlayer: ha.k_2, ListenerSet.Event.
package ha;

public interface k_2 {
    void invoke(Object listener);
}
