/*
 * Injectable holder of one CrashReporter, created with it and returned by every get() call.
 */
package report

import javax.inject.Inject
import reporting.CrashReporter

/** Gives the worker its crash reporter (a provider, read with get()). */
class CrashReport @Inject constructor() {
    private val reporter = CrashReporter()

    fun get(): CrashReporter = reporter
}
