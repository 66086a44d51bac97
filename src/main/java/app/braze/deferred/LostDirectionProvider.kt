/*
 * Maps an integer kind to one deferred action or value, chosen when invoke runs against the single
 * owner object fixed at construction. Each branch casts owner to the type its kind expects, so a
 * wrong pairing fails with ClassCastException only when invoke runs, not at construction. Action
 * branches return Unit. The others return a built value: a Parameters wrapper for a screen
 * argument, a view found in a dialog, a view-model factory, a variant object or a navigation
 * direction read from fragment arguments. Any kind without its own branch falls to the final
 * branch, which expects a StepAppearanceSelectionFragment.
 */
package app.braze.deferred

import actions.PendingAction
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.viewModelScope
import buybackdirections.ConfirmationDirection
import buybackdirections.KycDirection
import cart2.Cart
import cartresources.R
import clicks.ClickableItem
import clickhandling.ItemClickHandler
import clickitems.ClickedItem
import com.jalnerio.features.buyback.funnel.confirmation.ui.BuybackConfirmationActivity
import com.jalnerio.features.buyback.funnel.kyc.activity.BuybacKycActivity
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.water.WaterTestFragment
import com.jalnerio.features.ecommerce.cart.presentation.deleveryinfo.ui.DeliveryEstimationInfoDialogFragment
import com.jalnerio.features.ecommerce.cart.presentation.servicefee.ui.ServiceFeeDialogFragment
import com.jalnerio.features.ecommerce.filter.edit.single.ui.FilterEditSingleFragment
import com.jalnerio.features.funnel.questions.pages.offerExplanation.ui.OfferExplanationFragment
import com.jalnerio.features.funnel.questions.pages.question.appearance.StepAppearanceSelectionFragment
import com.calnedor.sdk.ui.web.customtab.POCustomTabAuthorizationActivity
import common.BuybackQuestionsFunnelProxy
import app.coupon.CouponViewModel
import couponevents.ApplyCouponTapped
import app.coupon2.CouponLoading
import customtab.CustomTabViewModelFactory
import damagetypes.DamageType
import diagnosticevents.DamageEvent
import diagnostics.DiagnosticViewModel
import dialogs.DialogState
import funnelhost.funnelHost
import kotlinx.coroutines.launch
import kycrow.KycRowItem
import offerdirections.OfferExplanationDirection
import prefs.FlagPreferences
import providers.ComponentProvider
import questiondirections.QuestionDirection
import refresh.RefreshViewModel
import screens.ScreenEntry
import screens.ScreenPhase
import screens.ScreenRoute
import screens.ScreenSection
import screens.ScreenStage
import screens.ScreenStep
import screenstate.StateHolder
import screenstates.IdleState
import stateupdates.updateState
import tracking.track
import varianthost.VariantHost
import variants.DefaultVariant
import variants.PrimaryVariant
import variants.SecondaryVariant
import com.google.android.gms.internal.measurement.V1_2
import parameters.Parameters

/**
 * The kinds of the R8 lambda group DirectionProvider that no file creates (screen-argument and view-model providers), moved out of
 * it unchanged. Kept out of the build; the group now throws for these kinds.
 */
class LostDirectionProvider(
    val type: Int,
    val owner: Any?,
) : () -> Any? {
    /**
     * The when expression is the whole result, except for kind 22 and the final branch, which
     * return early from inside it. The owner is read once into a local so every branch casts the
     * same reference.
     */
    override fun invoke(): Any? {
        val target = owner
        return when (type) {
            // The cast to Function0 means onClick must be a no-argument function; its own result
            // is discarded and the branch yields Unit.
            4 -> {
                ((target as KycRowItem).onClick as Function0<*>).invoke()
                Unit
            }
            // Passes the fragment's test parameters on and returns whatever that call yields.
            5 -> V1_2.z0((target as WaterTestFragment).testParams())
            6 -> {
                (target as DialogState).actions.onDismiss.invoke()
                Unit
            }
            // Kind 7 was built only by CallbackDispatcher id 1, itself kept out (no file creates it).
            7 -> {
                // Builds a five-entry snapshot keyed by dotted names. The address flags are true
                // only when the address is non-null, so an empty cart with no addresses gives
                // cart.isEmpty true and both address flags false.
                val cart = target as Cart
                mapOf(
                    "cart.hasShippingAddress" to (cart.shippingAddress != null),
                    "cart.hasBillingAddress" to (cart.billingAddress != null),
                    "cart.isContainingOutOfStockProduct" to cart.containsOutOfStockProduct(),
                    "cart.isEmpty" to cart.items.isEmpty(),
                    "cart.totalPrice" to cart.totalPrice,
                )
            }
            // requireView throws IllegalStateException when the fragment has no view, so this kind
            // only works while the view exists.
            8 -> (target as DeliveryEstimationInfoDialogFragment).requireView()
                .findViewById<View>(R.id.deliveryEstimationInfoDialog)
            9 -> {
                // The click replays the captured pair: the stored handler, cast to
                // ItemClickHandler, is given the stored item.
                val pendingClick = (target as ClickableItem).pendingClick
                (pendingClick.handler as ItemClickHandler).invoke(pendingClick.item as ClickedItem)
                Unit
            }
            10 -> {
                val couponViewModel = target as CouponViewModel
                // A blank code, whether empty or only whitespace, does nothing: no tracking, no
                // loading state and no submit.
                if (!couponViewModel.code.isBlank()) {
                    track(couponViewModel, ApplyCouponTapped)
                    // The loading state is set before the launch, so it is in place before
                    // submitCoupon starts. Because submitCoupon runs in viewModelScope, clearing
                    // the view model cancels it.
                    couponViewModel.uiState.update(CouponLoading)
                    couponViewModel.viewModelScope.launch {
                        couponViewModel.submitCoupon()
                    }
                }
                Unit
            }
            // Kinds 11 to 16 differ only in the screen type whose argument is wrapped in
            // Parameters.
            11 -> Parameters.of((target as ScreenEntry).argument)
            12 -> Parameters.of((target as ScreenRoute).argument)
            13 -> Parameters.of((target as ScreenSection).argument)
            14 -> Parameters.of((target as ScreenStep).argument)
            15 -> Parameters.of((target as ScreenStage).argument)
            16 -> Parameters.of((target as ScreenPhase).argument)
            17 -> {
                val activity = target as POCustomTabAuthorizationActivity
                // This value must be non-null. A null is reported the way a Kotlin lateinit read
                // would be, with UninitializedPropertyAccessException, so the factory is never
                // built without a configuration.
                val configuration = activity.n
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property configuration has not been initialized",
                    )
                CustomTabViewModelFactory(activity, configuration)
            }
            18 -> {
                (target as PendingAction).invoke()
                Unit
            }
            19 -> {
                val holder = target as StateHolder
                // Moves the holder from its current state to IdleState through updateState.
                updateState(holder, holder.state, IdleState)
                Unit
            }
            20 -> (target as ComponentProvider).source.provide()
            21 -> {
                val refreshViewModel = target as RefreshViewModel
                // refresh runs on the view model's own dispatcher instead of the scope's default
                // one. It stays inside viewModelScope, so clearing the view model cancels it.
                refreshViewModel.viewModelScope.launch(refreshViewModel.dispatcher) {
                    refreshViewModel.refresh()
                }
                Unit
            }
            22 -> {
                // A fragment created without a Bundle has null arguments. That case, like a lookup
                // that yields null, ends in the IllegalStateException below.
                val arguments = (target as OfferExplanationFragment).arguments
                if (arguments != null) {
                    // The lookup's result is cast to Parcelable? and checked for null; only a
                    // non-null result is returned, cast to OfferExplanationDirection.
                    val parcelable = com.bumptech.glide.c_2.M(
                        arguments,
                        "PARAM_SCREEN_DIRECTION",
                        OfferExplanationDirection::class.java,
                    ) as Parcelable?
                    if (parcelable != null) {
                        return parcelable as OfferExplanationDirection
                    }
                }
                throw IllegalStateException("This intent must contain navigation param.")
            }
            // Like kind 8, this throws if the fragment's view does not exist yet.
            24 -> (target as ServiceFeeDialogFragment).requireView().findViewById<View>(R.id.serviceFeeDialog)
            25 -> {
                (target as FlagPreferences).enabled = false
                Unit
            }
            26 -> {
                val config = (target as VariantHost).config
                // The primary variant wins when both flags are on, and DefaultVariant is used when
                // neither is. Each invoke builds a new instance.
                if (config.primaryEnabled) {
                    PrimaryVariant()
                } else if (config.secondaryEnabled) {
                    SecondaryVariant()
                } else {
                    DefaultVariant()
                }
            }
            27 -> {
                // The event is built fresh on every invoke with fixed arguments, then tracked
                // against the view model.
                val event = DamageEvent(DamageType.SCREEN_CRACKED, 12)
                val diagnosticViewModel = target as DiagnosticViewModel
                track(diagnosticViewModel, event)
                Unit
            }
            else -> {
                // Every kind without a branch above lands here, including 1 to 3 and 23, so any of
                // those paired with another owner type fails here with ClassCastException.
                val fragment = target as StepAppearanceSelectionFragment
                // The proxy is resolved before the arguments are checked. A failed host lookup, or
                // a proxy that is not a BuybackQuestionsFunnelProxy, therefore throws even when
                // the direction is missing.
                val funnelProxy = funnelHost(fragment).funnelProxy() as BuybackQuestionsFunnelProxy
                val arguments = fragment.arguments
                if (arguments != null) {
                    val parcelable = com.bumptech.glide.c_2.M(
                        arguments,
                        "PARAM_SCREEN_DIRECTION",
                        QuestionDirection::class.java,
                    ) as Parcelable?
                    if (parcelable != null) {
                        // Returns the result of passing both the proxy and the direction on.
                        return V1_2.z0(funnelProxy, parcelable)
                    }
                }
                // Reached when the arguments are null or the lookup yields null, the same rule as
                // kind 22.
                throw IllegalStateException("This intent must contain navigation param.")
            }
        }
    }
}

