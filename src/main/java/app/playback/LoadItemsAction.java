/*
 * Packs a play-when-ready value into a no-argument Kotlin function that PausingPlayer can run
 * later; invoke hands the value to PausingPlayer's static helper and returns Unit.
 */
package app.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when PausingPlayer's fade-out before a pause ends (kind 1) or is cancelled (kind 0): the
 * wrapped player then gets the play-when-ready value (false) the fade was started for.
 */
public final class LoadItemsAction implements Function0<Unit> {
    public final CastPlayer owner;
    public final PausingPlayer pausingPlayer;
    public final boolean playWhenReady;
    public final int kind;

    public LoadItemsAction(CastPlayer owner, PausingPlayer pausingPlayer, boolean playWhenReady, int kind) {
        this.owner = owner;
        this.pausingPlayer = pausingPlayer;
        this.playWhenReady = playWhenReady;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // playWhenReady is final, so the value applied is the one fixed when this action was
        // built.
        PausingPlayer.setPlayWhenReadyOnDelegate(pausingPlayer, playWhenReady);
        return Unit.INSTANCE;
    }
}
