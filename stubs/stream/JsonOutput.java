package stream;

import com.google.gson.stream.JsonWriter;

import java.io.Writer;

/**
 * Stand-in for Gson's JsonWriter under another name; the public flags are handed on to the
 * writer (applyFlags) before serialization.
 */
public class JsonOutput extends JsonWriter {
    public boolean htmlSafe;
    public boolean lenient;
    public boolean serializeNulls = true;

    public JsonOutput(Writer out) {
        super(out);
    }

    public void applyFlags() {
        setHtmlSafe(htmlSafe);
        setLenient(lenient);
        setSerializeNulls(serializeNulls);
    }
}
