package carousel

import com.appsflyer.attribution.AppsFlyerRequestListener
import startup.AppsFlyerGdprConsent

/**
 * AppsFlyer start callback; [kind] 24 is AppsFlyerGdprConsent's start: a successful start marks the
 * consent handler as started (so a later opt-out stops the SDK), a failed one leaves it unmarked.
 */
class CarouselIndicatorListener(private val kind: Int, private val owner: Any) : AppsFlyerRequestListener {

    override fun onSuccess() {
        when (kind) {
            else -> (owner as AppsFlyerGdprConsent).started = true
        }
    }

    override fun onError(code: Int, description: String) {
    }
}
