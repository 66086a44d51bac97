/*
 * Runs a no-argument action chosen by the id fixed at construction. Depending on the id, it builds
 * Koin parameters from a screen's arguments or intent extras, answers a small query about its
 * receiver, runs a screen callback, or produces a map of logging keys. The receiver is cast anew
 * in each branch, so it must have the type that branch expects. Several branches read a Parcelable
 * under the key PARAM_SCREEN_DIRECTION and throw IllegalStateException when it is missing.
 * Side-effect branches return Unit, and any id not handled throws IllegalArgumentException.
 */
package app.ui.dispatch

import android.os.Parcelable
import android.view.View
import android.widget.PopupWindow
import android.widget.RadioButton
import androidx.core.os.BundleCompat
import androidx.lifecycle.viewModelScope
import app.analytics.events.ScreenTapEvent
import app.analytics.events2.OpenMailAppTapEvent
import app.base4.BaseViewModelHost
import app.buyback.mysales.BuybackMySalesViewModel
import app.buyback.mysales.ShakeEmailViewModel
import app.cart.util.AddressFormErrorMapper
import app.core.base.FilterViewModel
import app.core.model.VisibleOffer
import app.deals.DealsEmptyState
import app.jalmedex.JalmeDexHolder
import app.feature.navigation.NavigationViewModel
import app.funnel.destinations.NextParam
import app.funnel.destinations.QuestionParams
import app.gdpr.ThirdPartyConsent
import app.identity3.IdentityPreviewParams
import app.identity3.ElviNorParams
import app.logging5.LoggingContext
import app.navigation.insurance.SortOption
import app.navigation.screen.NavigationScreenViewModel
import app.newsletter.NewsletterPreferencesViewModel
import app.parcel2.ParcelableTitled
import app.parcel2.PaymentError
import app.parcel2.PaymentSuccess
import app.resources10.StringResourceIds
import app.serialization.LiveDataUtils
import app.sync.repository.SearchFilterPresenter
import app.util.ext.getIntegrationName
import cart.options.InsuranceOption
import cart.options.ModelNameOption
import cart.options.RecommendationOption
import cart.options.SearchSession
import cart.options.SwapOption
import checkout.CheckoutResultParams
import com.jalnerio.ecommerce.checkout.result.CheckoutResultActivity
import com.jalnerio.features.buyback.identity.ui.preview.BelvoZaPreviewFragment
import com.jalnerio.features.buyback.identity.ui.upload.BelvoZaUploadFragment
import com.jalnerio.features.buyback.mysales.list.ui.BuybackMySalesActivity
import com.jalnerio.features.buyback.mysales.list.ui.ShakeOpenEmailModal
import com.jalnerio.features.devices.ui.onboarding.OnboardingDevicesActivity
import com.jalnerio.features.diagnostic.tests.testsuites.screencolor.ui.ScreenColorTestFragment
import com.jalnerio.features.ecommerce.cart.reassurance.modal.CartReassuranceDialogFragment
import com.jalnerio.features.ecommerce.filter.list.ui.FilterListFragment
import com.jalnerio.features.ecommerce.product.page.ui.ProductPageFragment
import com.jalnerio.features.funnel.questions.navigation.BuybackQuestionsFunnelProxy
import com.jalnerio.features.funnel.questions.pages.question.category.CategoryQuestionFragment
import com.jalnerio.features.funnel.questions.pages.question.functionality.StepFunctionalityFragment
import com.braze.managers.BrazeGeofenceManager
import com.braze.models.BrazeGeofence
import com.braze.models.outgoing.AttributionData
import event.SingleUseEvent
import hosts.FragmentHosts
import java.io.IOException
import kotlinx.coroutines.launch
import app.catalog.sources.ListingParams
import listing.ReassuranceParams
import offers.AddToCartBatch
import org.json.JSONException
import org.koin.core.parameter.parametersOf
import questions.NavigationQuestion
import questions.UserActionItem
import mysales.SalesViewIds
import selection.RadioOptionHolder
import tracking.trackEvent
import intents.IntentExtras

/**
 * Action ids 1, 2, 8-11, 13, 14, 16, 18, 19, 23, 24, 26 of the R8-merged lambda
 * group ActionDispatcher, moved out of it with their bodies unchanged: parameter producers,
 * screen callbacks and log maps that no file constructs the group with (kept there: every id with
 * a construction, including the lost-name aliases). Kept out of the build.
 */
class LostActionDispatcher(val actionId: Int, val receiver: Any?) : Function0<Any?> {
    /**
     * Returns Any? because results differ by id: Resources, a Koin ParametersHolder, Boolean,
     * View, Map or Unit.
     */
    public override fun invoke(): Any? {
        when (actionId) {
            1 -> {
                // Reaches the resources through the RadioButton's context. The cast fails if the
                // binding's view is not a RadioButton.
                return ((receiver as RadioOptionHolder).binding.view as RadioButton).getContext().getResources()
            }
            2 -> {
                val fragment = receiver as CategoryQuestionFragment
                // The proxy is looked up from the fragment's host before the arguments are
                // checked. A host whose proxy is not a BuybackQuestionsFunnelProxy therefore fails
                // with ClassCastException even when the arguments are present.
                val proxy = FragmentHosts.hostOf(fragment).getProxy() as BuybackQuestionsFunnelProxy
                val arguments = fragment.arguments
                // A null arguments bundle and a missing parcelable both fall through to the same
                // IllegalStateException below.
                if (arguments != null) {
                    val parcelable = BundleCompat.getParcelable(arguments, "PARAM_SCREEN_DIRECTION", QuestionParams::class.java)
                    if (parcelable != null) {
                        // The parameters are ordered proxy first, then question params.
                        return parametersOf(proxy, parcelable)
                    }
                }
                throw IllegalStateException("This intent must contain navigation param.")
            }
            8 -> {
                val intent = (receiver as CheckoutResultActivity).intent
                // Unlike clauses 2 and 11, this reads the activity's intent extras, and the
                // parameters hold only the CheckoutResultParams.
                val parcelable = IntentExtras.getParcelable(intent, "PARAM_SCREEN_DIRECTION", CheckoutResultParams::class.java)
                if (parcelable == null) {
                    throw IllegalStateException("This intent must contain navigation param.")
                }
                return parametersOf(parcelable)
            }
            // Reads the onboarding activity's view model, casts it to BaseViewModelHost and
            // forwards the back press to it.
            9 -> {
                ((receiver as OnboardingDevicesActivity).viewModel.value as BaseViewModelHost).onBackPressed()
                return Unit
            }
            10 -> {
                val tips = (receiver as JalmeDexHolder).data.tips
                // True only when tips are non-null and non-empty. For example, null or an empty
                // value gives false, and a value of length 3 gives true.
                return !(tips == null || tips.length == 0)
            }
            // Same argument check and parameter order as clause 2, here for the functionality step
            // fragment.
            11 -> {
                val fragment = receiver as StepFunctionalityFragment
                val proxy = FragmentHosts.hostOf(fragment).getProxy() as BuybackQuestionsFunnelProxy
                val arguments = fragment.arguments
                if (arguments != null) {
                    val parcelable = BundleCompat.getParcelable(arguments, "PARAM_SCREEN_DIRECTION", QuestionParams::class.java)
                    if (parcelable != null) {
                        return parametersOf(proxy, parcelable)
                    }
                }
                throw IllegalStateException("This intent must contain navigation param.")
            }
            13 -> {
                // The parameters hold the fragment's helper alone.
                return parametersOf((receiver as ScreenColorTestFragment).getHelper())
            }
            // Unbinds the presenter's view by binding null. When no view is attached, the safe
            // call skips this and Unit is still returned.
            14 -> {
                (receiver as SearchFilterPresenter).view?.bind(null)
                return Unit
            }
            16 -> {
                // A null payment id is logged as none, isSuccess is always false, and the currency
                // comes from the total price, not the discounted one. The plus appends logCode
                // payment_end, which no earlier key repeats, so the map has nine entries.
                return mapOf(Pair("transaction.errorCode", (receiver as PaymentError).getCode()), Pair("transaction.errorMessage", (receiver as PaymentError).getMessage()), Pair("transaction.id", ((receiver as PaymentError).getPaymentId() ?: "none")), Pair("transaction.paymentMethod", (receiver as PaymentError).getPaymentMethodCode().getValue()), Pair("transaction.isSuccess", false), Pair("transaction.info.purchaseInfo.price.amount", (receiver as PaymentError).getTotalPrice().getAmount()), Pair("transaction.info.purchaseInfo.price.amountAfterDiscount", (receiver as PaymentError).getTotalPriceAfterDiscount().getAmount()), Pair("transaction.info.purchaseInfo.price.currency", (receiver as PaymentError).getTotalPrice().getCurrencyCode2())) + mapOf(Pair("logCode", "payment_end"))
            }
            18 -> {
                val intent = (receiver as BuybackMySalesActivity).intent
                // Any Parcelable type is accepted here, unlike the CheckoutResultParams required
                // by clause 8.
                val parcelable = IntentExtras.getParcelable(intent, "PARAM_SCREEN_DIRECTION", Parcelable::class.java)
                if (parcelable == null) {
                    throw IllegalStateException("This intent must contain navigation param.")
                }
                return parametersOf(parcelable)
            }
            19 -> {
                // requireView throws IllegalStateException when the modal has no view, and
                // findViewById returns null when the root id is absent.
                return (receiver as ShakeOpenEmailModal).requireView().findViewById<View>(SalesViewIds.root)
            }
            // The screen tap is tracked before any question is looked at, so it is recorded even
            // when no question is configured.
            23 -> {
                (receiver as NavigationScreenViewModel).analytics.track(ScreenTapEvent(AddressFormErrorMapper.toFlowOrigin((receiver as NavigationScreenViewModel).getParams().getOrigin()), (receiver as NavigationScreenViewModel).getScreenContent()))
                // Only the first configured question is used. With no questions, nothing is sent
                // and Unit is returned.
                val question: NavigationQuestion? = (receiver as NavigationScreenViewModel).getConfig().getQuestions().firstOrNull()
                // For example, subtitles [a, b] with both pending pick option 0, while only a
                // pending picks option 1. An empty or missing subtitle list counts as all pending,
                // so it picks option 0.
                if (question != null) {
                    // First option once every subtitle of the first question is pending, otherwise the second one
                    val clickedOffer: UserActionItem = question.options.get(if ((receiver as NavigationScreenViewModel).pendingEvents.containsAll(((receiver as NavigationScreenViewModel).getConfig().getQuestions().firstOrNull()?.subTitleList ?: emptyList()))) 0 else 1)
                    // Sends the next-step event with the question and the chosen option. When
                    // index 1 is chosen the options need at least two entries, or get throws
                    // IndexOutOfBoundsException.
                    LiveDataUtils.sendEvent((receiver as NavigationScreenViewModel).getEventLiveData(), NextParam(question, clickedOffer))
                }
                return Unit
            }
            24 -> {
                // A one-entry map holding the third-party integration name under gdpr.kind.
                return mapOf(Pair("gdpr.kind", ((receiver as ThirdPartyConsent).getThirdPartyGdpr().getIntegrationName())))
            }
            // The screen state is set to DealsEmptyState synchronously, so that state is in place
            // before loadPreferences starts in viewModelScope.
            26 -> {
                (receiver as NewsletterPreferencesViewModel).getScreenState().value = DealsEmptyState
                (receiver as NewsletterPreferencesViewModel).viewModelScope.launch { (receiver as NewsletterPreferencesViewModel).loadPreferences() }
                return Unit
            }
            // The last branch (FilterListFragment's filter parameters, built as ActionDispatcher 29) is back in
            // ActionDispatcher.
            else -> throw IllegalArgumentException("Unknown kind")
        }
    }

    // The logging context is accepted but not kept.
    constructor(listing: ParcelableTitled, loggingContext: LoggingContext, actionId: Int) : this(actionId, listing) {
    }
}

