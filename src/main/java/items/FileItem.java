/*
 * Getters for a listed file's name, kind, hidden flag, path, size, modification time and URI
 * string.
 */
package items;

/** A file of a listed folder, as the storage helper hands it to an ItemFilter. */
public interface FileItem {
    String getName();

    boolean isFile();

    boolean isHidden();

    String path();

    long length();

    long lastModified();

    String getUriString();
}
