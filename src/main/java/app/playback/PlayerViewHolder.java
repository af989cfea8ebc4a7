/*
 * Holds an optional PlayerView and shows or hides it for a player; each step is skipped when the
 * view is null.
 */
package app.playback;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

public final class PlayerViewHolder
{
    public final PlayerView playerView;

    public PlayerViewHolder(PlayerView playerView)
    {
        super();
        this.playerView = playerView;
    }

    public final void updateView(boolean z, Player player)
    {
        int v;
        PlayerView view = playerView;
        // z false: make visible (0, View.VISIBLE) and attach the player; z true: hide with GONE
        // (8).
        if(!z) {
            if(view != null) {
                view.setVisibility(0);
            }
            if(view != null) {
                view.setPlayer(player);
            }
        }
        else if(view != null) {
            v = 8;
            view.setVisibility(v);
        }
    }
}
