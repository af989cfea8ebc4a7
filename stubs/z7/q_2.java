// Stand-in for ExoPlayer (obfuscated copy) internal: z7.q_2, ExoPlaybackException.
package z7;

public class q_2 extends Exception {
    /**
     * Type and errorCode are dropped and only the cause is kept, whereas ExoPlayer's exception
     * records both.
     */
    public q_2(int type, Throwable cause, int errorCode) {
        super(cause);
    }
}
