/*
 * Creates every content provider the app's manifest declares, in the order the package manager
 * lists them, so a launch test starts from the same state as a real process start.
 */
package launch

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The host's part that Robolectric leaves out: Android creates the manifest's content providers as
 * the app's process starts (androidx.startup's InitializationProvider among them, which starts the
 * process lifecycle); Robolectric creates none of them, so the host does. androidx.startup and
 * ProcessLifecycleOwner keep the first app they start in statics that the shared sandbox does not
 * reset, so in one test JVM only one test (and nothing before it) may start them.
 */
fun startManifestProviders() {
    val app = RuntimeEnvironment.getApplication()
    // GET_PROVIDERS fills the providers array; orEmpty covers a manifest with none, where the
    // array is null.
    for (info in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()) {
        // forName returns Class<*>, hence the unchecked cast; create(info) hands over the
        // manifest's ProviderInfo so the provider starts with its declared authority.
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
    }
}
