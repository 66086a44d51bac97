package navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.deeplink.DeepLinkHandler
import app.deeplink3.DeepLinkLogger
import app.nav.context.DeepLinkTarget
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * Default [Navigator], in the form of the first commit's deep link opener (the other version's
 * Navigable.openDeepLink in app/rum/okhttp/LostBeanBinding.kt): an external target opens its URL
 * outside the app; an in-app one goes through the deep link router (this version's
 * [DeepLinkHandler], app.soldator.DeepLinkRouter), whose screens start together. A failure is
 * logged, not rethrown.
 */
class NavigatorImpl : Navigator {
    override fun navigate(activity: Activity, direction: DeepLinkTarget) {
        if (direction.isExternal) {
            runCatching { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(direction.url))) }
                .exceptionOrNull()?.let { DeepLinkLogger.error("Could not open ${direction.url}", it) }
            return
        }
        val router = GlobalContext.get().get<DeepLinkHandler>()
        (activity as ComponentActivity).lifecycleScope.launch {
            runCatching {
                // Guess: the router's two switches are the target's other flags (the first commit's
                // DeepLinkTarget names them isEnabled and isAuth; app.nav.External's auth flag is its
                // allowTalviNo).
                val intents = router.collectIntents(direction.url, direction.isBrowsable, direction.isAuthRequired)
                activity.startActivities(intents.asList().map { it as Intent }.toTypedArray())
            }.exceptionOrNull()?.let { DeepLinkLogger.error("Could not open ${direction.url}", it) }
        }
    }
}
