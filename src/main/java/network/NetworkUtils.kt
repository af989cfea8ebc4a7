/*
 * Checks connectivity through the system's ConnectivityManager.
 */
package network

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {
    /** True when a network is connected. */
    @JvmStatic
    fun isAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or one that is not connected, gives false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
