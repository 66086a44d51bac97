package app.orderline

import account2.AccountBaseViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import account.items.AccountDiscussionModel
import account.items.AccountOrdersModel
import app.braze.deferred.DeferredAction
import buyback.funnel.viewmodel.ChatBaseViewModel
import app.jalmedex.JalmeDexCallback
import app.insurance.InsuranceTermsDownloader
import insurance.Insurance
import insurance.offer.InsuranceOfferViewModel
import app.resources10.StringResourceIds
import app.util3.RevolveButtonViewState
import carrierinfo.CarrierInfoUiState
import com.jalnerio.features.account.notification.ui.NotificationActivity
import com.jalnerio.features.ecommerce.product.carrierinfo.CarrierInfoActivity
import app.notifications.list.NotificationAdapter
import notification.settings.NotificationSettingsData
import productbinding.CarrierInfoBinding
import analytics.events2.TapEvent
import app.params.AnalyticsParameter
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.recommendations3.FetchRecommendationsContinuation
import app.recommendations3.RecommendationsViewModel
import bundle.Content
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * Bound function reference; [kind] selects which member of the bound receiver is invoked.
 */
class FunctionAdapter : FunctionReferenceImpl, (Any?) -> Any? {

    /**
     * Selects the branch of invoke; each value fixes both the expected receiver type and the
     * expected argument type, so a mismatch fails with ClassCastException at call time.
     */
    val kind: Int

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Every branch returns Unit except 21 (the LiveData); the focus, overscroll and key kinds that
     * returned other values are library lambdas kept out of the build.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kinds no file creates (bound references of screens and queues built elsewhere) live in
        // the kept-out part of this class (outside the build).
        28, 27, 24, 23, 19, 18, 15, 14, 13, 12, 11, 10, 9, 8, 6, 3, 0 ->
            throw IllegalArgumentException("Unknown kind $kind")
        // Kinds 26, 25, 16 and 7 (library lambdas R8 had merged in: Compose focus interop,
        // overscroll and text dead-key input) live in the kept-out library part (outside the
        // build) and no app code creates them.
        26, 25, 16, 7 -> throw IllegalArgumentException("Unknown function kind $kind")
        // The bundle banner's tap (RecommendationsBase builds it for the visible banner).
        17 -> {
            val content = p1 as Content
            val viewModel = receiver as RecommendationsViewModel
            val parameters = listOf(
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.TAP_NAME,
                    value = UiActionEvent.BUNDLE_BANNER.value,
                ),
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                    value = ScreenName.PRODUCT.value,
                ),
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_NAME,
                    value = AppScreen.PRODUCT.value,
                ),
            )
            // The tap is tracked before recommendations are fetched.
            // Guess: the lost EventTracking.track(viewModel, event) is the view model's own
            // tracking, with a tap event of these parameters.
            viewModel.handleTrackingEvent(object : TapEvent(parameters) {})
            // The add-bundle flow runs in the view model's scope (FetchRecommendationsContinuation).
            viewModel.viewModelScope.launch { FetchRecommendationsContinuation(viewModel, content)() }
            Unit
        }
        22 -> {
            val url = p1 as String
            val viewModel = receiver as InsuranceOfferViewModel
            viewModel.viewModelScope.launch { InsuranceTermsDownloader(viewModel, url)() }
            Unit
        }
        21 -> {
            val insurance = p1 as Insurance
            val viewModel = receiver as InsuranceOfferViewModel
            val result = MutableLiveData<RevolveButtonViewState>()
            // The button starts enabled and visible; the click is wired to DeferredAction with
            // this insurance and the same LiveData.
            val text = viewModel.resources.getString(StringResourceIds.cart_product_options_insurance_add_to_cart_button_title)
            val onClick = DeferredAction(viewModel, insurance, result, 6)
            result.value = RevolveButtonViewState(
                isEnabled = true,
                isVisible = true,
                onClick = { onClick() },
                title = text,
            )
            result
        }
        20 -> {
            val state = p1 as CarrierInfoUiState
            val activity = receiver as CarrierInfoActivity
            // The built activity holds its binding in the lazy viewBinding (CarrierInfoBinding), whose
            // views are carrierToolbar, carrierTitle/carrierDescription1 and carrierTitle2/carrierDescription2.
            val binding = activity.viewBinding.value as CarrierInfoBinding
            binding.carrierToolbar.title = state.toolbarTitle
            binding.carrierTitle.text = state.title1
            binding.carrierDescription1.text = state.description1
            binding.carrierTitle2.text = state.title2
            binding.carrierDescription2.text = state.description2
            Unit
        }
        5 -> {
            (receiver as ChatBaseViewModel).setListener(p1 as JalmeDexCallback)
            Unit
        }
        4 -> {
            // The activity's updateUi(List): the store holds this version's NotificationSettingsData,
            // whose rows are the list.
            val items = (p1 as NotificationSettingsData).rows()
            val activity = receiver as NotificationActivity
            // The binding is read without using the result.
            activity.binding
            // Guess: diffCallback(items) is the list adapter's submitList (NotificationAdapter is a
            // ListAdapter; the activity's adapter is a lazy holder of it).
            (activity.adapter.value as NotificationAdapter).submitList(items)
            Unit
        }
        2 -> {
            (receiver as AccountBaseViewModel).onOrdersClicked(p1 as AccountOrdersModel)
            Unit
        }
        1 -> {
            (receiver as AccountBaseViewModel).onDiscussionClicked(p1 as AccountDiscussionModel)
            Unit
        }
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }

}
