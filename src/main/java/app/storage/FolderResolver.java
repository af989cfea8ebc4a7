/*
 * Implementations get the activity and folder path with each call; the interface keeps no state.
 */
package app.storage;

import androidx.fragment.app.FragmentActivity;

/** Tells whether a chosen folder can be read through the storage helper. */
public interface FolderResolver {
    boolean resolveUri(FragmentActivity activity, String folder);
}
