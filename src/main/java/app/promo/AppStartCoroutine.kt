package app.promo

import android.content.Context
import kotlinx.coroutines.withContext
import tn.i0_2

class AppStartCoroutine(private val context: Context) {
    suspend operator fun invoke() {
        // Suspends until AdsInitCoroutine finishes on the i0_2.c context.
        withContext(i0_2.c) { AdsInitCoroutine(context, null).invoke(this, null) }
    }
}
