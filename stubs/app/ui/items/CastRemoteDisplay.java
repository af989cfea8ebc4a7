// Stand-in for play-services-cast internal: CastRemoteDisplay and its options type.
package app.ui.items;

public final class CastRemoteDisplay {
    private CastRemoteDisplay() {
    }

    public static final class CastRemoteDisplayOptions {
    }
}
