/*
 * Packs a seek target into a no-argument Kotlin function that PausingPlayer can run later; invoke
 * seeks through PausingPlayer's static helper and only then raises the owner's volume.
 */
package app.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when PausingPlayer's fade-out before moving to another item ends (kind 1) or is cancelled
 * (kind 0): it seeks to index at positionMs and puts the volume back to full.
 */
public final class PlaybackResumeAction implements Function0<Unit> {
    public final PausingPlayer pausingPlayer;
    public final int index;
    public final long positionMs;
    public final CastPlayer owner;
    public final int kind;

    public PlaybackResumeAction(PausingPlayer pausingPlayer, int index, long positionMs, CastPlayer owner, int kind) {
        this.pausingPlayer = pausingPlayer;
        this.index = index;
        this.positionMs = positionMs;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // index and positionMs are final, so the seek goes to the target fixed when this action
        // was built.
        PausingPlayer.callSuperSeekTo(pausingPlayer, index, positionMs);
        owner.setVolume(1.0f);
        return Unit.INSTANCE;
    }
}
