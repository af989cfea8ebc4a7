/*
 * Writes an object as JSON to a file in the app's private files directory and reads it back as a
 * given Type. Both methods resolve the name against getFilesDir and build a fresh j_2 instance for
 * each call. They log errors instead of throwing them, so callers see a failure only as a missing
 * file or a null result.
 */
package app.config.storage;

import android.content.Context;

import com.google.gson.j_2;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.lang.reflect.Type;

import logging.AppLog;

import reflect.TypeReference;

import stream.JsonOutput;

public abstract class JsonFileStore {

    public static final j_2 gson = new j_2();

    // Failures are logged and swallowed; the writer is always flushed and closed.
    public static void saveObject(
            final Context context, final Object data, final String filename) {
        final File file = new File(context.getFilesDir(), filename);
        final j_2 serializer = new j_2();
        FileWriter writer = null;
        try {
            writer = new FileWriter(file);
            final JsonOutput jsonOutput = new JsonOutput(writer);
            // Copies the serializer's own HTML-escaping setting onto the writer and turns off
            // lenient output and null serialization.
            jsonOutput.htmlSafe = serializer.g;
            jsonOutput.lenient = false;
            jsonOutput.serializeNulls = false;
            // Serializes by the runtime class of data, so a subclass's own fields are written too.
            // A null data throws here, is logged, and leaves the file that FileWriter already
            // created empty.
            serializer.e(data, data.getClass(), jsonOutput);
        } catch (Throwable e) {
            AppLog.logError();
        } finally {
            if (writer != null) {
                try {
                    writer.flush();
                } catch (Throwable e1) {
                    AppLog.logError();
                }
                // Closed on its own, so a failed flush still releases the file.
                try {
                    writer.close();
                } catch (Throwable e1) {
                    AppLog.logError();
                }
            }
        }
    }

    // Returns null when the file is missing or cannot be parsed.
    public static Object loadObject(final Context context, final String filename, final Type type) {
        final File file = new File(context.getFilesDir(), filename);
        final j_2 parser = new j_2();
        FileReader reader = null;
        Object t = null;
        try {
            // Checked first so that a missing file returns null without logging an error.
            if (file.exists()) {
                reader = new FileReader(file);
                // The Type is wrapped in a TypeReference so that the parser can target generic
                // types as well as plain classes.
                t = parser.b(reader, new TypeReference<>(type));
            }
        } catch (Throwable e) {
            AppLog.logError();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable e) {
                    AppLog.logError();
                }
            }
        }
        return t;
    }
}
