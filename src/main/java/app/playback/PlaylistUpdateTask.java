/*
 * Runnable with two jobs chosen by kind: kind 0 reports a stopped state to the audio service when
 * the owner is not playing, and any other kind rebuilds the owner's play order. The rebuild writes
 * shuffledIndices, mapping play position to queue index, and indexMap, its inverse, then refreshes
 * the current index. It runs only when the order is empty or shuffleChanged is set.
 */
package app.playback;

import com.code.app.mediaplayer.AudioPlayerService;

import app.service.AudioServiceHelper;
import app.wallpaper.Logger2;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

public final class PlaylistUpdateTask implements Runnable
{
    public final int kind;
    public final CastPlayer owner;

    public PlaylistUpdateTask(CastPlayer owner, int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run()
    {
        CastPlayer owner = this.owner;
        switch(kind) {
            case 0: {
                if(!owner.isPlaying()) {
                    AudioPlayerService audioPlayerService = AudioPlayerService.instance;
                    AudioServiceHelper.updateState(false);
                }
                return;
            }
            default: {
                // Rebuild the play order when it is missing or the shuffle mode changed
                if(owner.shuffledIndices.length == 0 || owner.shuffleChanged) {
                    // The flag is cleared before the rebuild, so a rebuild that throws is retried
                    // on a later run only while shuffledIndices is still empty.
                    owner.shuffleChanged = false;
                    try {
                        Player currentPlayer = owner.currentPlayer;
                        int[] order;
                        // No current player gives an empty order; shuffle off, or no ExoPlayer,
                        // gives the identity order 0..n-1.
                        if(currentPlayer == null) {
                            order = new int[0];
                        }
                        else {
                            ExoPlayer player = owner.exoPlayer;
                            boolean shuffleEnabled;
                            if(player != null) {
                                shuffleEnabled = player.getShuffleModeEnabled();
                            }
                            else {
                                shuffleEnabled = false;
                            }
                            if(shuffleEnabled) {
                                // With shuffle on but an empty timeline, the previous order is
                                // kept, falling back to identity when none exists.
                                if(currentPlayer.getCurrentTimeline().isEmpty()) {
                                    order = owner.shuffledIndices;
                                    if(order.length == 0) {
                                        int size = owner.getItemCount();
                                        order = new int[size];
                                        for(int index = 0; index < size; index++) {
                                            order[index] = index;
                                        }
                                    }
                                }
                                else {
                                    int size = owner.getItemCount();
                                    order = new int[size];
                                    Timeline timeline = currentPlayer.getCurrentTimeline();
                                    int windowIndex = timeline.getFirstWindowIndex(true);
                                    int position = 0;
                                    // Walks the timeline's shuffled order from its first window
                                    // until there is no next window (-1) or n entries are filled;
                                    // with repeat off the walk ends instead of wrapping. Slots
                                    // past the last window stay 0.
                                    for(; windowIndex != -1 && position < size; windowIndex = timeline.getNextWindowIndex(windowIndex, Player.REPEAT_MODE_OFF, true), position++) {
                                        order[position] = windowIndex;
                                    }
                                }
                            }
                            else {
                                int size = owner.getItemCount();
                                order = new int[size];
                                for(int index = 0; index < size; index++) {
                                    order[index] = index;
                                }
                            }
                        }
                        owner.shuffledIndices = order;
                        // Inverse mapping from queue index to play position
                        int[] inverse = new int[order.length];
                        if(order.length != 0) {
                            for(int position = 0; position < order.length; position++) {
                                // Example: order [2, 0, 1] gives inverse [1, 2, 0]. Each order
                                // value must be below order.length, or the write throws and the
                                // catch logs it.
                                inverse[order[position]] = position;
                            }
                        }
                        owner.indexMap = inverse;
                        for(Object listener: owner.playbackListeners) {
                            listener.getClass();
                        }
                        // Passes -1 when there is no current player.
                        owner.updateCurrentIndex(owner.currentPlayer != null ? owner.getCurrentIndex() : -1, true, true);
                    }
                    catch(Throwable error) {
                        Logger2.logError();
                    }
                }
                return;
            }
        }
    }
}
