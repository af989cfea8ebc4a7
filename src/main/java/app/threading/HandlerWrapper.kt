package app.threading

import android.os.Handler

/**
 * Holds the main-thread handler that MainHandlers creates; SetupLambda removes callbacks from it.
 */
class HandlerWrapper(@JvmField val handler: Handler)
