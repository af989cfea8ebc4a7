package v7;

import android.content.Context;

/**
 * Stand-in for datatransport's obfuscated event-store schema manager: it keeps the schema version,
 * the context and the database name.
 */
public final class m_2 {
    public final int schemaVersion;
    public final Context context;
    public final String name;

    public m_2(int schemaVersion, Context context, String name) {
        this.schemaVersion = schemaVersion;
        this.context = context;
        this.name = name;
    }
}
