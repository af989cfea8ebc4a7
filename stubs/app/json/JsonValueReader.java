// Stand-in for Firebase Crashlytics internal: CrashlyticsReportJsonTransform.ObjectParser.
package app.json;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonValueReader {
    Object readValue(JsonReader reader) throws IOException;
}
