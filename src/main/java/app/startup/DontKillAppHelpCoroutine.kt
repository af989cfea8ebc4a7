/*
 * Opens a help web page in a custom tab, showing a loading dialog while launcher activities are
 * queried in the background. The tab is pinned to the package in packagePred when that package has
 * a launcher activity. If starting the tab throws, the same address opens in an in-app web page.
 */
package app.startup

import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.fragment.app.d0_2
import com.angolix.android.wallpaper.slideshow.R
import dialogs.DialogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.browser.customtabs.CustomTabColorSchemeParams
import logging.AppLog
import app.wallpaper.WallpaperHelper

internal suspend fun showDontKillAppHelp(activity: d0_2?) {
  // A null activity returns before any dialog is shown.
  if (activity == null) return
  DialogUtils.showLoading(activity, activity.getString(R.string.message_loading), false, ProviderFactoryFunction.NO_OP_1)
  val packageManager = activity.packageManager
  val builder = androidx.browser.customtabs.CustomTabsIntent.Builder()
  // OR-ing in full alpha makes the toolbar color opaque, whatever alpha the resource holds.
  builder.setDefaultColorSchemeParams(CustomTabColorSchemeParams.Builder().setToolbarColor(ContextCompat.getColor(activity, R.color.colorPrimary) or 0xff000000.toInt()).build())
  val customTabsIntent = builder.build()

  // Try to use Chrome if installed
  val launcherIntent = Intent("android.intent.action.MAIN", null).apply { addCategory("android.intent.category.LAUNCHER") }
  val packagePred = "com.android.chrome"

  val resolveInfos: List<ResolveInfo> = withContext(Dispatchers.Default) {
    QueryActivitiesCoroutine(packageManager, launcherIntent, null).invokeSuspend(Unit) as List<ResolveInfo>
  }

  try {
    DialogUtils.dialog?.cancel()
  } catch (e: Throwable) {
    AppLog.tree.logError()
  }
  // The dialog is cleared even when cancel throws, so no stale dialog stays held.
  DialogUtils.dialog = null

  // Without a match the intent has no package set, and the system picks the handler.
  resolveInfos.forEach { info ->
    if (packagePred == info.activityInfo.packageName) {
      customTabsIntent.intent.setPackage(packagePred)
    }
  }

  try {
    val intent = customTabsIntent.intent
    intent.data = Uri.parse("https://dontkillmyapp.com/")
    ContextCompat.startActivity(activity, intent, null)
  } catch (e: Throwable) {
    // Fall back to the in-app web page if launching fails
    WallpaperHelper.openWebViewPage(activity, activity.getString(R.string.btn_help), "https://dontkillmyapp.com/")
  }
}
