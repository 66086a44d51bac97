/*
 * Backs the cart shipping info bottom sheet. At construction it builds a dialog state with an
 * empty description, no buttons and a toolbar titled from resources, and exposes it through
 * getBinding with the read-only LiveData type. It keeps the shipping info text in a separate
 * holder and reports CartDeliveryEstimationInfoEvent as its screen event.
 */
package app.cartshipping

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.events2.ScreenViewEvent
import app.cart.event.CartDeliveryEstimationInfoEvent
import app.resources10.StringResourceIds
import com.jalnerio.foundation.analytics.AnalyticsRouter
import dialog2.BottomSheetDialogUi
import dialog2.BottomSheetToolbarUi

class CartShippingInfoViewModel(
    res: Resources,
    override val analytics: AnalyticsRouter,
) : BaseScreenViewModel() {
    /**
     * Nothing in this class changes this state after construction.
     */
    private val shippingInfoState = MutableLiveData(
        BottomSheetDialogUi(
            description = "",
            buttons = listOf(),
            toolbar = BottomSheetToolbarUi(
                title = res.getString(StringResourceIds.cart_shipping_info_title),
            ),
        )
    )
    override fun getBinding(): LiveData<BottomSheetDialogUi> = shippingInfoState

    override val shippingInfo: MutableLiveData<String> = MutableLiveData(res.getString(StringResourceIds.cart_shipping_info))

    override fun getScreenEvent(): ScreenViewEvent =
        CartDeliveryEstimationInfoEvent.instance
}
