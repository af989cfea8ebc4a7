/*
 * Lists the calls that a banner page's player must accept, whether it is local or remote.
 */
package com.code.app.easybanner.view;

/** A player of a banner page: the local one (PlayerImpl) or a remote one (CastPlayer). */
public interface PlayerInterface {
    void setPlayWhenReady(boolean playWhenReady);

    void pause();

    void seekTo(long positionMs);

    void release();
}
