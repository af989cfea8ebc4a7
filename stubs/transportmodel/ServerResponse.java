// Stands in for Google datatransport's LogResponse: the wait (nextRequestWaitMillis) that the
// server's JSON answer asks for.
package transportmodel;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.Reader;

public final class ServerResponse {
    public final long waitMillis;

    public ServerResponse(long waitMillis) {
        this.waitMillis = waitMillis;
    }

    public static ServerResponse parse(Reader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[1024];
        int n;
        while ((n = reader.read(buffer)) != -1) {
            text.append(buffer, 0, n);
        }
        try {
            // A reply without nextRequestWaitMillis gives a wait of 0 here, while datatransport's
            // LogResponse throws an IOException for it.
            return new ServerResponse(new JSONObject(text.toString()).optLong("nextRequestWaitMillis", 0L));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
