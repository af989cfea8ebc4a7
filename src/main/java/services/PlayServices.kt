/*
 * Reports whether the package com.google.android.gms is installed and enabled; a null context or a
 * missing package gives false.
 */
package services

import android.content.Context
import android.content.pm.PackageManager

/** Whether Google Play services are on the device (installed and enabled). */
object PlayServices {

    private const val GMS_PACKAGE = "com.google.android.gms"

    @JvmStatic
    fun isAvailable(context: Context?): Boolean {
        if (context == null) return false
        return try {
            // A package that is installed but disabled also gives false.
            context.packageManager.getApplicationInfo(GMS_PACKAGE, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
