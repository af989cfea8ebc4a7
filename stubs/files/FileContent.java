// Stand-in for Firebase Crashlytics internal: CrashlyticsReport.FilesPayload.File (name and bytes).
package files;

public final class FileContent {
    public final String fileName;
    public final byte[] contents;

    public FileContent(String fileName, byte[] contents) {
        this.fileName = fileName;
        this.contents = contents;
    }
}
