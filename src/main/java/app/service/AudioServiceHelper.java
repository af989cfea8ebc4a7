/*
 * A static entry point that reads AudioPlayerService's static instance anew on each call.
 */
package app.service;

import com.code.app.mediaplayer.AudioPlayerService;

/**
 * Tells the running AudioPlayerService, if any, whether the shared player is playing, so it holds
 * or lets go its wake and Wi-Fi locks.
 */
public final class AudioServiceHelper {
    private AudioServiceHelper() {
    }

    public static void updateState(boolean playing) {
        AudioPlayerService service = AudioPlayerService.instance;
        // Without a running service the state is dropped, not kept for later.
        if (service == null) {
            return;
        }
        if (playing) {
            service.onPlaying();
        } else {
            service.onNotPlaying();
        }
    }
}
