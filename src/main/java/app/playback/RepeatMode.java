/*
 * Reordering constants changes the player mode each one selects, since the mapping follows the
 * ordinal.
 */
package app.playback;

/**
 * CastPlayer's repeat modes, in the order setCurrentPlayer maps to the player's (ordinal 0 ->
 * REPEAT_MODE_ALL 2, 1 -> REPEAT_MODE_ONE 1, 2 -> REPEAT_MODE_OFF 0).
 */
public enum RepeatMode {
    ALL,
    ONE,
    OFF
}
