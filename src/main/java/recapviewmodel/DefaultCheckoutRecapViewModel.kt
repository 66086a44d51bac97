package recapviewmodel

import android.content.res.Resources
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.events2.ScreenViewEvent
import analytics5.CheckoutScreenEvent
import app.checkout4.CheckoutUseCases
import app.livedata.ext.DefaultLiveData2
import app.resources10.StringResourceIds
import app.ui.feedback.BmToastData
import app.ui.lifecycle.ViewModelSource
import cart2.Cart
import com.bumptech.glide.c_2
import com.jalnerio.ecommerce.checkout.model.viewmodel.CheckoutRecapViewModel
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.launch

/**
 * One line of the checkout recap: a block title and its text (an address, a count, a price).
 */
data class RecapLine(val title: String, val text: String)

/**
 * The checkout recap screen's view model (CheckoutRecapFragment), written from the fragment and its
 * base: the toolbar title, the recap lines built from the current cart (the checkout loader,
 * CheckoutUseCases.load), and the loading state the fragment's progress binding shows.
 * Guess: plain form; the first commit's CheckoutRecapViewModelImpl is another version whose use
 * cases, states and navigation are lost.
 */
class DefaultCheckoutRecapViewModel(
    private val resources: Resources,
    @Suppress("unused") private val arguments: Bundle,
    private val useCases: CheckoutUseCases,
    override val analytics: AnalyticsRouter,
) : CheckoutRecapViewModel(), ViewModelSource {

    val toolbarTitle = MutableLiveData(resources.getString(StringResourceIds.checkout_title))

    override val recapContent = DefaultLiveData2<List<RecapLine>>(emptyList(), true)

    private val loadingState = MutableLiveData(false)
    private val errorState = MutableLiveData<Any?>()
    private var cart: Cart? = null

    init {
        refreshRecap()
    }

    override fun getScreenEvent(): ScreenViewEvent = CheckoutScreenEvent(cart?.swap?.offer != null)

    override fun getLoadingState(): MutableLiveData<Boolean> = loadingState

    override fun getErrorState(): MutableLiveData<Any?> = errorState

    override fun setCallback(bmToastData: BmToastData) {
        c_2.n0(this, bmToastData)
    }

    override fun showLoading() {
        loadingState.value = true
    }

    override fun hideLoading() {
        loadingState.value = false
    }

    /** Reloads the cart and rebuilds the lines; with no cart the lines are left as they were. */
    override fun refreshRecap() {
        viewModelScope.launch {
            showLoading()
            val loaded = useCases.load() as Cart?
            if (loaded != null) {
                cart = loaded
                recapContent.value = linesOf(loaded)
            }
            hideLoading()
        }
    }

    private fun linesOf(cart: Cart): List<RecapLine> {
        val lines = ArrayList<RecapLine>()
        cart.shippingAddress?.let {
            lines.add(RecapLine(resources.getString(StringResourceIds.checkout_delivery_title), listOfNotNull(it.address1, it.postalCode, it.city).joinToString(", ")))
        }
        cart.billingAddress?.let {
            lines.add(RecapLine(resources.getString(StringResourceIds.checkout_billing_title), listOfNotNull(it.address1, it.postalCode, it.city).joinToString(", ")))
        }
        lines.add(RecapLine(resources.getString(StringResourceIds.checkout_price_title), cart.totalPrice.formatAmount(2, 2)))
        return lines
    }
}
