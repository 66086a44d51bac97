/*
 * Holds a nullable banner event in a state flow that starts at null. Each updateDeleteBanner call
 * builds a neutral banner from two string resources and replaces the flow's value. Observers read
 * that value through bannerStateAlias.
 */
package app.cart5

import android.content.res.Resources
import app.resources10.R
import app.ui.feedback.BmToastData
import rx.MultiTypeFactory
import event.SingleUseEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class CartBannerHolder(private val resources: Resources) {

    fun updateDeleteBanner() {
        // The lambda ignores the previous value, so each call replaces any earlier banner, even
        // one that is still pending.
        bannerState.update {
            val title = resources.getString(R.string.cart_product_delete_banner_title)
            val message = resources.getString(R.string.cart_product_delete_banner_message)
            val banner = MultiTypeFactory.createNeutralBanner(
                message = message,
                title = title,
            )
            SingleUseEvent(banner)
        }
    }

    private val bannerState = MutableStateFlow<SingleUseEvent<BmToastData>?>(null)
    /**
     * This has the same MutableStateFlow type as bannerState and is the same object, so outside
     * code can also set the value.
     */
    val bannerStateAlias = bannerState
}
