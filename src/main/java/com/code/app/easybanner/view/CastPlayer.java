package com.code.app.easybanner.view;

/** A remote player of a banner page; banners have none (PausingPlayer.castPlayer stays null). */
public interface CastPlayer extends PlayerInterface {
}
