package app.deeplink5

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import org.koin.core.context.GlobalContext
import app.logging.ext.logEvent
import app.logging5.PaymentLogger
import app.nav.context.EventHandler
import app.payment.nav.ChromeStarterNavigation
import app.serialization.post
import org.koin.core.parameter.parametersOf

/**
 * Handles a deeplink intercepted by the receiver activity: it resolves a [ChromeStarterNavigation]
 * for the deeplink and posts it on the result.
 */
internal class WebviewDeeplinkHandler(
    private val logger: PaymentLogger,
) : BaseViewModel() {

    private val resultData = MutableLiveData<EventHandler>()

    override fun getResult(): MutableLiveData<EventHandler> = resultData

    /**
     * The uri may be null; it is logged and passed to the navigation lookup as is, without a
     * check.
     */
    override fun handleDeeplink(uri: Uri?) {
        logger.logEvent("Webview - Deeplink intercepted from the receiver activity", uri)
        // The ChromeStarterNavigation is resolved through GlobalContext with the uri as its
        // parameter, so a new instance is built per deeplink.
        post(resultData, GlobalContext.get().get<EventHandler>(ChromeStarterNavigation::class, null) { parametersOf(uri) })
    }

}
