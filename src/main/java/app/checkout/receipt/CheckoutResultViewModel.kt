/*
 * Loads a checkout outcome when the view model is created and turns it into an analytics screen
 * event and a success or error screen state. The init coroutine fetches through the repository,
 * records the result's title in saved state so that handleResult runs once per title, and keeps
 * the fetched source in lastResult. onScreenResumed and updateScreenLoading read lastResult, so
 * until the fetch finishes they take the non-success paths. Click handlers reach the posted states
 * as callbacks.
 */
package app.checkout.receipt

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.events2.ScreenViewEvent
import analytics5.PaymentErrorScreenEvent
import analytics5.PaymentSuccessScreenEvent
import app.checkout.result.R
import checkout.result.Error as CheckoutFailure
import checkout.result.RequestSource
import checkout.result.Success as CheckoutSuccess
import checkout.result.ListingRepository
import app.navigation5.DelegatingPlacementListenerRoute
import app.parcel2.ParcelableTitled
import app.parcel2.PaymentError
import app.parcel2.PaymentResultProduct
import app.parcel2.PaymentSuccess
import app.payment.icons.getPaymentMethodIcon
import app.serialization.LiveDataUtils
import app.signin.model.PaymentParams
import app.signin.model.ResultMarker
import app.ui.resources.getIconDrawable
import app.ui.state.postScreenState
import app.ui.text.applyLinkSpans
import app.ui.text.boldTexts
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.launch

/**
 * ListingRepository members are delegated to useCases, so repository calls can be made on this
 * object or through useCases. Screen state, events and spinner visibility are exposed only as
 * read-only LiveData.
 */
class CheckoutResultViewModel(
    internal val res: Resources,
    override val analytics: AnalyticsRouter,
    private val parameters: PaymentParams,
    val useCases: ListingRepository,
    private val savedState: SavedStateHandle
) : ListingRepository by useCases, AddressFormState() {

    /**
     * Carries values of several kinds: placeholder, success and error states, a navigation route,
     * a result marker, a boolean, and the values posted by the extension functions.
     */
    override val screenState = MutableLiveData<Any>()
    private val events = MutableLiveData<Any>()
    private val spinnerState = MutableLiveData<Boolean>()

    override val spinnerVisibility: LiveData<Boolean>
        get() = spinnerState
    override val screenEvents: LiveData<Any>
        get() = events

    /**
     * Null until the init coroutine stores the fetched source. Resume handling branches on whether
     * it is a PaymentSuccess.
     */
    private var lastResult: ParcelableTitled? = null

    init {
        // A placeholder is posted first, so the screen has a state while the fetch is still
        // running.
        postScreenState(this, EmptyOffer.INSTANCE)
        viewModelScope.launch {
            val result = useCases.fetchItems(parameters.paymentId, parameters.paymentMethod, parameters.paymentPsp) as RequestSource
            val checkoutResult = result.source
            // Handle each transaction's result only once
            if (savedState.get<String>(KEY_TRANSACTION_ID) != checkoutResult.title) {
                // The title is stored before handleResult runs. SavedStateHandle outlives a
                // recreated view model, so a later fetch that returns the same title skips the
                // handling.
                savedState[KEY_TRANSACTION_ID] = checkoutResult.title
                handleResult(checkoutResult)
            }
            val paymentResult = result.source
            // shippingTier joins product categories with commas, so categories A and B give "A,B".
            // Any source that is neither type yields null, and that null is passed to
            // trackScreenEvent.
            val screenEvent = when (paymentResult) {
                is PaymentSuccess -> PaymentSuccessScreenEvent(
                    transactionId = paymentResult.paymentId,
                    value = paymentResult.totalPrice,
                    shippingTier = paymentResult.products.joinToString(",") { it.category },
                    paymentMethodCode = paymentResult.paymentMethod.bmCode
                )

                is PaymentError -> PaymentErrorScreenEvent(
                    transactionId = paymentResult.paymentId.orEmpty(),
                    value = paymentResult.totalPrice,
                    shippingTier = paymentResult.products.joinToString(",") { it.category },
                    paymentMethodCode = paymentResult.paymentMethodCode,
                    failureReason = paymentResult.message
                )

                else -> null
            }
            trackScreenEvent(screenEvent)
            lastResult = result.source

            // This branches on the wrapper type, not on its source. Any type other than the two
            // below posts nothing, so the placeholder stays.
            when (result) {
                is CheckoutSuccess -> {
                    val paymentResult2 = result.paymentResult
                    val userMail = useCases.refresh()
                    // Reduced to distinct merchants, so two items from one merchant count once and
                    // use the single-merchant text.
                    val products = paymentResult2.products.map { it.merchant }.distinct()
                    val content = if (products.size > 1) {
                        // For merchants A, B and C, the several-merchant string receives "A, B"
                        // (joinToString's default separator) and C. Every merchant name is then
                        // bolded.
                        val last = products.last()
                        res.getString(
                            R.string.checkout_success_content_several,
                            products.subList(0, products.size - 1).joinToString { it.name.orEmpty() },
                            last.name
                        )
                    } else {
                        // firstOrNull handles an empty list, which gives an empty name.
                        val first = products.firstOrNull()
                        val name = first?.name.orEmpty()
                        res.getString(R.string.checkout_success_content_one, name)
                    }.boldTexts(products.map { it.name })
                    // The mail address inside this text becomes a link that calls onUserMailClick.
                    val underLine = res.getString(R.string.checkout_success_bottom_line1, userMail)
                        .applyLinkSpans(mapOf(userMail to { onUserMailClick() }))
                    // When the promo flag is set, the offer block's action opens the user's
                    // orders; otherwise a no-offer placeholder is used.
                    val adsHandler = if (paymentResult2.isVisiblePromoCodeApplied) VisibleOffer { onUserOrdersClick() }
                    else NoOffer.INSTANCE

                    val sections = buildSections(paymentResult2, ::onOrderNumberClicked, ::onMerchantLinkClicked, ::onFeeInfoClicked) as List<Offer>
                    postScreenState(
                        this@CheckoutResultViewModel,
                        Success(content, underLine, adsHandler, sections, ::onUserOrdersClick)
                    )
                }
                is CheckoutFailure -> {
                    // Icon ids are made distinct before drawables are loaded, so payment methods
                    // that share one icon show it only once.
                    val checkoutResult2 = result.availablePaymentMethods
                    postScreenState(
                        this@CheckoutResultViewModel,
                        Error(
                            result.paymentResult.message,
                            checkoutResult2.map { it.type.getPaymentMethodIcon() }
                                .distinct()
                                .map { res.getIconDrawable(it) },
                            ::onBackToPaymentClick
                        )
                    )
                }
            }
        }
    }

    // Guess: the click members' bodies are lost. A merchant's link opens its landing page (loadOrderDetails posts
    // the repository's merchant url); the error's button goes back to the payment, closing this screen; the other
    // clicks' targets (the mail, the orders, the order number, the fee info) have no surviving body.
    fun onMerchantLinkClicked(product: PaymentResultProduct) = loadOrderDetails(product.merchant)

    fun onBackToPaymentClick() = onClosed()

    fun onUserMailClick() {}

    fun onUserOrdersClick() {}

    fun onOrderNumberClicked() {}

    fun onFeeInfoClicked() {}

    override fun getScreenViewEvent(): ScreenViewEvent? {
        return null
    }

    override fun onScreenResumed() {
        val result = lastResult
        if (result is PaymentSuccess) {
            // The navigation event fires only for a success with no swap details and when the
            // repository reports ready.
            // Guess: the first commit posts app.navigation5.DelegatingGiService, a name that exists nowhere;
            // that package's DelegatingPlacementListenerRoute, named by nothing, opens the only
            // PlacementListener, the post-purchase trade-in screen, as this branch's check (isReady is the
            // buyback flag) suits.
            if (result.swapDetail.isEmpty() && useCases.isReady()) {
                LiveDataUtils.setEventValue(this, screenState, DelegatingPlacementListenerRoute)
            }
        }
        // Runs on every resume, whether or not the route was posted. It posts the result marker
        // for a success and false otherwise.
        updateScreenLoading()
    }

    override fun getAnalyticsRouter(): AnalyticsRouter {
        return analytics
    }

    fun updateScreenLoading() {
        val isReady = lastResult is PaymentSuccess
        if (isReady) {
            LiveDataUtils.postMarker(screenState, ResultMarker)
        } else {
            LiveDataUtils.postValue(screenState, false)
        }
    }

    companion object {
        /**
         * Saved-state key that holds the title of the last handled result.
         */
        private const val KEY_TRANSACTION_ID = "KEY_TRANSACTION_ID"
    }
}
