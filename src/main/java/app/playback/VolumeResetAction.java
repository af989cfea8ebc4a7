/*
 * Packs a volume reset into a no-argument Kotlin function; it reaches the volume through
 * pausingPlayer.owner, read when invoke runs, and returns Unit.
 */
package app.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when PausingPlayer's fade-in ends or is cancelled (kinds 0 to 2): the volume is left at
 * full, whatever point the fade had reached.
 */
public final class VolumeResetAction implements Function0<Unit> {
    public final PausingPlayer pausingPlayer;
    public final int kind;

    public VolumeResetAction(PausingPlayer pausingPlayer, int kind) {
        this.pausingPlayer = pausingPlayer;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        pausingPlayer.owner.setVolume(1.0f);
        return Unit.INSTANCE;
    }
}
