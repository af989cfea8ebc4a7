/*
 * Acts as a completion handler: called with a failure or with null, it logs only for a failure and
 * returns Unit either way.
 */
package app.datastore

import android.content.Context
import logging.AppLog

/** What follows the apply of a fallback wallpaper (kind 3): a failure is logged. */
class ContextCallback(private val context: Context, private val kind: Int) : (Throwable?) -> Any? {
    override fun invoke(error: Throwable?): Any? {
        if (error != null) {
            AppLog.tree.logError()
        }
        return Unit
    }
}
