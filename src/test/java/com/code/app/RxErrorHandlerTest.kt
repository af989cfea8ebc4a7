/*
 * Checks the global RxJava error hook the app installs when it is created. A plain IOException
 * arriving late is swallowed. A bug wrapped in UndeliverableException is unwrapped and handed to
 * the current thread's uncaught-exception handler, which the test replaces and then restores in
 * the finally block.
 */
package com.code.app

import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's RxJava error handler: a late I/O error is dropped, a bug reaches the uncaught handler. */
@RunWith(RobolectricTestRunner::class)
class RxErrorHandlerTest {
    @Test
    fun undeliverableErrorsAreUnwrappedThenDroppedOrRaised() {
        // Called only for its side effect: creating the Application is what installs the
        // RxJavaPlugins error handler.
        RuntimeEnvironment.getApplication()
        val caught = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val previous = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> caught.add(e) }
        try {
            RxJavaPlugins.onError(IOException("late"))
            // Nothing reached the uncaught handler, so the IOException was dropped rather than
            // raised.
            assertEquals(emptyList<Throwable>(), caught)
            val bug = IllegalStateException("bug")
            // The wrapper is peeled off: the handler sees the IllegalStateException itself, which
            // the identity check below confirms.
            RxJavaPlugins.onError(UndeliverableException(bug))
            assertEquals(1, caught.size)
            assertSame(bug, caught[0])
        } finally {
            thread.uncaughtExceptionHandler = previous
        }
    }
}
