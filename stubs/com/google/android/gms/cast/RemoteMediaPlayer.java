// Stand-in for Cast framework: the remote media player.
package com.google.android.gms.cast;

public class RemoteMediaPlayer {
    public static int b;
}
