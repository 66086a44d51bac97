package navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.nav.context.DeepLinkTarget

/**
 * Default [Navigator]: a disabled target is ignored, any other one is opened by its URL.
 */
class NavigatorImpl : Navigator {
    override fun navigate(activity: Activity, direction: DeepLinkTarget) {
        if (!direction.isBrowsable) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(direction.url))
        if (!direction.isExternal) {
            // In-app links resolve to this app's own activities.
            intent.setPackage(activity.packageName)
        }
        activity.startActivity(intent)
    }
}
