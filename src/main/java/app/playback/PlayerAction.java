/*
 * Packs one of three fade-end steps into a no-argument Kotlin function chosen by kind; the two
 * kinds of each pair share a branch and act alike.
 */
package app.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when PausingPlayer's fade-out ends or is cancelled, then does what the fade was for:
 * kinds 0 and 1 skip back, 2 and 3 skip to the next item (or restart), 4 and 5 stop the wrapped
 * player. After a skip the volume is put back to full, as the item plays on.
 */
public final class PlayerAction implements Function0<Unit> {
    public final PausingPlayer pausingPlayer;
    public final CastPlayer owner;
    public final int kind;

    public PlayerAction(PausingPlayer pausingPlayer, CastPlayer owner, int kind) {
        this.pausingPlayer = pausingPlayer;
        this.owner = owner;
        this.kind = kind;
    }

    /** The stop action that runs when the fade-out is cancelled (kind 4). */
    public PlayerAction(CastPlayer owner, PausingPlayer pausingPlayer) {
        // Argument order is swapped against the main constructor.
        this(pausingPlayer, owner, 4);
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
            case 1:
                PausingPlayer.callSuperSkip(pausingPlayer);
                owner.setVolume(1.0f);
                break;
            case 2:
            case 3:
                // Unlike the skip-back branch, this helper takes the wrapped player field rather
                // than the PausingPlayer.
                PausingPlayer.seekToNextOrRestart(pausingPlayer.player);
                owner.setVolume(1.0f);
                break;
            // Also catches any kind outside 0 to 3, so unknown kinds stop the player; this branch
            // leaves the volume where the fade left it.
            default:
                PausingPlayer.stopDelegate(pausingPlayer);
                break;
        }
        return Unit.INSTANCE;
    }
}
