// Stand-in for support media compat internal: a session built from entries.
package android.support.v4.media.session;

import util.SessionEntry;

public class f0_2 {
    public f0_2(SessionEntry[] entries, int kind) {
    }
}
