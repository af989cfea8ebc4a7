// Stand-in for ExoPlayer (obfuscated copy) internal: z7.g2_2, Player.Listener (the two callbacks the adapter sends).
package z7;

public interface g2_2 {
    void onRenderedFirstFrame();

    void onPlayerError(q_2 error);
}
