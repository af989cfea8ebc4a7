/*
 * Either resolves the theme's primary color (kind 0 as is, kind 1 at 12% alpha) or, for any other
 * kind, prunes persisted URI permissions. Pruning reads the resolver's persisted grants and keeps
 * those with both read and write access. It maps each one to a file path and releases every grant
 * whose path lies below another granted path.
 */
package app.storage

import android.content.Context
import android.content.UriPermission
import android.graphics.Color
import android.net.Uri
import app.datastore.ContextOp
import app.gallery.viewer.WallpaperViewer
import app.sort.SelectorComparator
import app.wallpaper.Logger2
import com.angolix.android.wallpaper.slideshow.R
import com.code.app.utils.AndroidUtils
import com.code.app.utils.AppUtils

/**
 * kind=0 → the theme's primary color
 * kind=1 → the primary color at 12% alpha
 * other kinds → releases persisted URI permissions whose path lies inside another persisted path
 */
class UriPermissionCleaner(
    val context: Context,
    val kind: Int,
) : () -> Any? {

    /**
     * Kind 0 returns the attribute unchanged. Any other kind, reached from invoke only as kind 1,
     * is rebuilt with alpha 0.12.
     */
    fun color(): Int {
        val colorPrimary = R.attr.colorPrimary
        when (kind) {
            0 -> {
                return resolveColor(colorPrimary)
            }
            else -> {
                val color = resolveColor(colorPrimary)
                return argb(0.12f, Color.red(color), Color.green(color), Color.blue(color))
            }
        }
    }

    private fun resolveColor(colorAttrRes: Int): Int {
        return WallpaperViewer.resolveColor(context, attrResOverridingDefault = colorAttrRes)
    }

    private fun argb(alpha: Float, r: Int, g: Int, b: Int): Int {
        // The alpha is truncated: 255 * 0.12 = 30.6 becomes 30.
        return Color.argb((255 * alpha).toInt(), r, g, b)
    }

    override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                return color()
            }
            1 -> {
                return color()
            }
            else -> {
                val ctx = context
                val contentResolver = ctx.getContentResolver()
                val persistedUriPermissions = ctx.getContentResolver().getPersistedUriPermissions()
                val comparator = ContextOp.URI_PERMISSION_COMPARATOR
                // The sort fixes the visiting order. When two grants resolve to the same path, the
                // later one overwrites the earlier entry in uriToPath.
                val iterable = persistedUriPermissions.sortedWith(SelectorComparator(comparator, 1)) as Iterable<*>
                val destination = ArrayList<UriPermission>()
                for (element in iterable) {
                    val it = element as UriPermission
                    if (it.isReadPermission() && it.isWritePermission()) {
                        destination.add(it)
                    }
                }
                val uris = ArrayList<Uri>(destination.size)
                for (i in destination) {
                    uris.add((i as UriPermission).getUri())
                }

                // Resolve each URI to a file path for the nesting check
                val pathContext = ctx
                val uriToPath = HashMap<String, Uri>()
                val paths = ArrayList<String>(uris.size)
                for (uri in uris) {
                    // A URI that throws during tree resolution is logged and skipped, as is one
                    // whose path is null. Such grants can never be released.
                    val realUri = try {
                        AndroidUtils.treeDocument(pathContext, uri).uri
                    } catch (e: Throwable) {
                        Logger2.logError()
                        null
                    }
                    val path = if (realUri != null) {
                        AppUtils.filePath(pathContext, realUri)
                    } else {
                        null
                    }
                    if (path != null) {
                        paths.add(path)
                        uriToPath[path] = uri
                    }
                }

                // Collect paths that lie inside another persisted path; their permissions are released
                val candidatePaths = paths.distinct() as Iterable<String>
                val nestedPaths = ArrayList<String>()
                // Each distinct path is compared with every other and counts as nested once any
                // ancestor is found. An outermost path is therefore never released.
                for (p1 in candidatePaths) {
                    var hasParent = false
                    for (p2 in candidatePaths) {
                        if (p1 != p2 && isAncestorPath(p2, p1)) {
                            hasParent = true
                            break
                        }
                    }
                    if (hasParent) nestedPaths.add(p1)
                }

                if (nestedPaths.isNotEmpty()) {
                    for (path in nestedPaths) {
                        val uri = uriToPath[path] ?: continue
                        // Flag 3 is FLAG_GRANT_READ_URI_PERMISSION (1) plus
                        // FLAG_GRANT_WRITE_URI_PERMISSION (2), matching the read-and-write filter
                        // above.
                        contentResolver.releasePersistableUriPermission(uri, 3)
                        uri.toString()
                        Logger2.logDebug()
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Compares slash-separated segments, so it does not rely on a plain prefix test. For example,
     * "/a/b" against "/a/b/c" gives true, while "/a/b" against "/a/bc" gives false because "b"
     * differs from "bc". Equal segment lists give false.
     */
    private fun isAncestorPath(parent: String, child: String): Boolean {
        val parentSegs = parent.split("/")
        val childSegs = child.split("/")
        for (i in 0 until minOf(parentSegs.size, childSegs.size)) {
            if (parentSegs[i] != childSegs[i]) return false
        }
        return parentSegs.size < childSegs.size
    }
}
