/*
 * Decides whether a payment redirect can open in a Custom Tab. When the remote flag is on, it asks
 * the package manager for apps that handle a browsable http view. It keeps only those whose
 * package also resolves the Custom Tabs service, then logs the result through the logger held in
 * the PaymentLoggerContext. Any exception raised during these queries is logged as a warning and
 * counts as unavailable.
 */
package payment2

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import app.labels.GetRequest
import app.labels.Labeled
import flagapi.PaymentFlagsApi
import app.tasks.PackageQueryFlags

class ChromeCustomTabsChecker(
  private val isChromeCustomTabsSupported: PaymentLoggerContext,
  private val remoteConfig: PaymentFlagsApi,
) {

  /**
   * True only when the remote flag is on, a browser exposing a Custom Tabs service is installed,
   * and the label is a GET redirect (a POST cannot open in a Custom Tab).
   */
  suspend fun isCustomTabsAvailable(labeled: Labeled): Boolean {
    // With the flag off, nothing is queried or logged.
    return if (remoteConfig.isPaymentChromeCustomTabsEnabled()) {
      val context = isChromeCustomTabsSupported.context
      val paymentLogger = isChromeCustomTabsSupported.paymentLogger
      val isCustomTabsAvailable =
        runCatching {
          // A scheme-only http Uri matches any app that handles http links.
          val activityIntent =
            Intent()
              .setAction(Intent.ACTION_VIEW)
              .addCategory(Intent.CATEGORY_BROWSABLE)
              .setData(Uri.fromParts("http", "", null))

          val packageManager: PackageManager = context.packageManager

          // From Android 13 the query flags come from PackageQueryFlags; earlier versions pass 0.
          val resolvedActivityList =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
              packageManager.queryIntentActivities(
                activityIntent,
                PackageQueryFlags.matchAllFlags()
              )
            } else {
              packageManager.queryIntentActivities(activityIntent, 0)
            }

          val packagesSupportingCustomTabs: MutableList<ResolveInfo?> =
            ArrayList()
          for (info in resolvedActivityList) {
            val serviceIntent = Intent()
            serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
            serviceIntent.setPackage(info.activityInfo.packageName)
            // keep only browsers that expose a Custom Tabs service
            val resolveInfo =
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.resolveService(
                  serviceIntent,
                  PackageQueryFlags.matchAllFlags()
                )
              } else {
                packageManager.resolveService(serviceIntent, 0)
              }
            if (resolveInfo != null) {
              packagesSupportingCustomTabs.add(info)
            }
          }
          // The result is logged with a customTabsAvailable attribute, and the same Boolean is
          // returned from runCatching.
          packagesSupportingCustomTabs.isNotEmpty().also { isAvailable ->
            paymentLogger.info("Webview - Is Chrome Custom Tabs available: $isAvailable") {
              it.putAttribute(isAvailable, "customTabsAvailable")
            }
          }
        }.getOrElse { exception ->
          paymentLogger.warn(
            "Webview - Error when computing custom tabs availability",
            exception
          )
          false
        }

      // The label is checked only after the package query, so the query and its log line run even
      // for labels that are not GET requests.
      isCustomTabsAvailable && labeled is GetRequest
    } else {
      false
    }
  }
}
