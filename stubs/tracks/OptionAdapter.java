// Stand-in for ExoPlayer UI internal: the settings-list adapter of the player controls; host owns the popup.
package tracks;

public abstract class OptionAdapter {
    public Host host;

    /** The player control view: dialog is its settings popup. */
    public static class Host {
        public android.widget.PopupWindow dialog;
    }
}
