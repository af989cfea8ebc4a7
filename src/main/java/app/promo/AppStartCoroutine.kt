package app.promo

import android.content.Context
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class AppStartCoroutine(private val context: Context) {
    suspend operator fun invoke() {
        // Suspends until AdsInitCoroutine finishes on the Dispatchers.IO context.
        withContext(Dispatchers.IO) { AdsInitCoroutine(context, null).invoke(this, null) }
    }
}
