package app.playback;

import ea.n0_2;

import z7.i2_2;

public final class PlayerViewHolder
{
    public final n0_2 playerView;

    public PlayerViewHolder(n0_2 playerView)
    {
        super();
        this.playerView = playerView;
    }

    /**
     * When z is true the view is hidden (GONE, 8), but its player stays attached. When z is false
     * the view is shown (VISIBLE, 0) and given player. A null view makes this a no-op.
     */
    public final void updateView(boolean z, i2_2 player)
    {
        int v;
        n0_2 view = playerView;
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
