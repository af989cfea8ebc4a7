// Stand-in for play-services-cast internal: RemoteMediaPlayer (only its type).
package app.ui.items;

public class RemoteMediaPlayer {
}
