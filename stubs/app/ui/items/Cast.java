// Stand-in for play-services-cast internal: Cast and its CastOptions (the option fields clients read).
package app.ui.items;

public final class Cast {
    private Cast() {
    }

    public static final class CastOptions {
        public Object b;
        public Object c;
        public Object d;
        public Object e;
    }
}
