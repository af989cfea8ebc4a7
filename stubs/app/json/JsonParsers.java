// Stand-in for Firebase Crashlytics internal: CrashlyticsReportJsonTransform's parsers. No job reads
// crash reports, so each parser skips the value and returns null.
package app.json;

import android.util.JsonReader;

import java.io.IOException;

public final class JsonParsers {
    public static final com.google.android.material.datepicker.i_2 SHARED_STATE = new com.google.android.material.datepicker.i_2();

    private JsonParsers() {
    }

    public static Object parseRecord(JsonReader reader) throws IOException {
        reader.skipValue();
        return null;
    }

    public static Object parseValue(JsonReader reader) throws IOException {
        reader.skipValue();
        return null;
    }
}
