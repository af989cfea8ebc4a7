/*
 * Creates Handlers for a given Looper, preferring asynchronous ones, and keeps one for the main
 * looper inside a HandlerWrapper.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

object MainHandlers {
    /**
     * Built once, when the object is first initialized; if creating the handler throws, the field
     * stays null instead of failing initialization.
     */
    private val handler: HandlerWrapper? = runCatching {
        HandlerWrapper(createHandler(Looper.getMainLooper()))
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    // API 28+ uses Handler.createAsync; older releases use the (Looper, Callback, boolean) constructor when it exists.
    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= 28) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        } else {
            var asyncHandlerCtor: Constructor<Handler>? = null
            try {
                asyncHandlerCtor =
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.java
                    )
            } catch (t: NoSuchMethodException) {
            }

            // A missing constructor leaves the reference null, so a plain Handler on the same
            // looper is returned; the true argument requests asynchronous messages.
            asyncHandlerCtor?.newInstance(looper, null, true) ?: Handler(looper)
        }
    }
}
