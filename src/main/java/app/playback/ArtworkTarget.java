package app.playback;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.media.Media;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Image target that loads artwork for the queue item at index and applies it only if that item is
 * still current.
 */
public final class ArtworkTarget extends CustomTarget<Bitmap>
{
    public final int index;
    public final CastPlayer owner;
    public final PlayerViewHolder holder;
    public final Media media;

    public ArtworkTarget(int index, CastPlayer castPlayer, PlayerViewHolder playerViewHolder, Media media)
    {
        // The requested image size is 500 x 500.
        super(500, 500);
        this.index = index;
        owner = castPlayer;
        holder = playerViewHolder;
        this.media = media;
    }

    @Override  // CustomTarget
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition)
    {
        CastPlayer castPlayer = owner;
        Bitmap bitmap = (Bitmap)resource;
        // Only apply the artwork if it still belongs to the current item
        if(index == castPlayer.getCurrentIndex() && castPlayer.currentPlayer != null) {
            Drawable artwork = new BitmapDrawable(castPlayer.context.getResources(), bitmap);
            PlayerViewHolder viewHolder = holder;
            // Without a holder, the artwork goes to every PlayerViewHolder in viewHolders,
            // skipping holders that have no view. Each entry must be a PlayerViewHolder or the
            // cast throws.
            if(viewHolder == null) {
                for(Object object: castPlayer.viewHolders) {
                    PlayerView playerView = ((PlayerViewHolder)object).playerView;
                    if(playerView == null) {
                        continue;
                    }
                    playerView.setDefaultArtwork(artwork);
                }
            }
            else {
                PlayerView playerView = viewHolder.playerView;
                if(playerView != null) {
                    playerView.setDefaultArtwork(artwork);
                }
            }
        }
    }

    /**
     * Nothing is cleared here, so the views keep their last artwork.
     */
    @Override  // CustomTarget
    public final void onLoadCleared(Drawable drawable)
    {
    }
}
