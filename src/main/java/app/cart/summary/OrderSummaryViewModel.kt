/*
 * Backs the checkout order summary bottom sheet. It exposes a fixed screen-view analytics event,
 * an empty state LiveData, a messages LiveData and a binding seeded with the sheet: a toolbar
 * titled from a string resource and one primary button titled from the promo parameters. Creating
 * it also launches a cart refresh.
 */
package app.cart.summary

import app.analytics.events.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.catalog.CatalogFilter as FetchCartUseCase
import app.resources10.StringResourceIds
import com.jalnerio.foundation.analytics.AnalyticsRouter
import dialog2.BottomSheetDialogUi
import dialog2.BottomSheetToolbarUi
import dialog2.ButtonDialogUi
import dialog2.ButtonStyle
import dialog2.DialogButton
import kotlinx.coroutines.launch
import app.signin.model.PromoParams

internal class OrderSummaryViewModel(
    private val params: PromoParams,
    private val res: Resources,
    private val fetchCart: FetchCartUseCase,
    override val analytics: AnalyticsRouter,
) : BaseCartSummaryViewModel() {

    /**
     * Built once at construction and returned as-is by getScreenEvent, pairing the order summary
     * screen name with the checkout category.
     */
    private val summaryItems = ScreenViewEvent(
        listOf(
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.ORDER_SUMMARY.value),
            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.CHECKOUT.value),
        ),
    )

    override fun getScreenEvent() = summaryItems

    override val stateData = MutableLiveData<Any?>()

    val messages = MutableLiveData<Any>()

    /**
     * Seeded at construction, so an observer gets the full sheet as soon as it subscribes.
     */
    private val _binding = MutableLiveData<Any>(
        BottomSheetDialogUi(
            buttons = listOf(
                ButtonDialogUi(
                    title = params.ctaTitle,
                    onClick = {},
                    style = ButtonStyle.PRIMARY,
                    config = DialogButton(),
                ),
            ),
            toolbar = BottomSheetToolbarUi(
                title = res.getString(StringResourceIds.checkout_payment_order_summary_title),
            ),
        ),
    )
    override fun getBinding(): LiveData<Any> = _binding

    init {
        // Runs in viewModelScope, so the refresh is cancelled if the view model is cleared first.
        viewModelScope.launch {
            fetchCart.refreshCart()
        }
    }
}
