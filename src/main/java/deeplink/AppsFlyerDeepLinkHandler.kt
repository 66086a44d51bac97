package deeplink

import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.jalnerio.thirdparties.appsflyer.startup.AppsFlyerDeepLinkListenerInitializer

/**
 * The listener subscribed to AppsFlyer: hands each deep-link result to the initializer's router,
 * which is resolved on the first result.
 */
class AppsFlyerDeepLinkHandler(
    private val initializer: AppsFlyerDeepLinkListenerInitializer,
) : DeepLinkListener {
    override fun onDeepLinking(result: DeepLinkResult) {
        initializer.deepLinkRouter.onDeepLinking(result)
    }
}
