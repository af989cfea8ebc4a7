// Stand-in for play-services-cast internal: CastRemoteDisplay and its options type.
package app.ui.items;

public final class CastRemoteDisplay {
    private CastRemoteDisplay() {
    }

    /** The device to display on, the session callbacks and the display configuration. */
    public static final class CastRemoteDisplayOptions {
        public Object castDevice;
        public Object callbacks;
        public int configuration;
    }
}
