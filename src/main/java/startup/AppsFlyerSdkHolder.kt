/*
 * Bundles an AppsFlyerLib instance with an Android Context as read-only properties.
 */
package startup

import android.content.Context
import com.appsflyer.AppsFlyerLib

class AppsFlyerSdkHolder(
    val appsFlyer: AppsFlyerLib,
    val context: Context
)
