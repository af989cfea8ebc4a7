// Stand-in for play-services-cast internal: CastRemoteDisplay and its options type.
package app.ui.items;

public final class CastRemoteDisplay {
    private CastRemoteDisplay() {
    }

    /** The device to display on, the session callbacks and the display configuration. */
    public static final class CastRemoteDisplayOptions {
        public final Object castDevice;
        public final Object callbacks;
        public final int configuration;

        public CastRemoteDisplayOptions(Object castDevice, Object callbacks, int configuration) {
            this.castDevice = castDevice;
            this.callbacks = callbacks;
            this.configuration = configuration;
        }
    }
}
