/*
 * Runs one of many small deferred actions chosen by an integer id. Each action casts the single
 * stored receiver to the type that id expects, then either produces a value or performs a side
 * effect. Several ids turn fragment arguments or view-model state into Koin parameter holders, two
 * build flat analytics maps keyed by dotted transaction paths, and one builds an ordered list of
 * option steps. The rest post events, fire a click callback or start a coroutine and return Unit.
 * The id and receiver are fixed at construction, and each invoke re-reads the receiver's current
 * state.
 */
package app.ui.dispatch

import androidx.core.os.BundleCompat
import androidx.lifecycle.viewModelScope
import app.analytics.events2.OpenMailAppTapEvent
import app.buyback.mysales.BuybackMySalesViewModel
import app.buyback.mysales.ShakeEmailViewModel
import app.core.base.FilterViewModel
import app.core.base.ReloadFiltersContinuation
import app.core.model.VisibleOffer
import app.feature.navigation.NavigationViewModel
import app.identity3.IdentityDocuments as IdentityPreviewParams
import app.identity3.ParcelableBase as ElviNorParams
import app.logging5.LoggingContext
import app.navigation.insurance.SortOption
import app.parcel2.ParcelableTitled
import app.parcel2.PaymentSuccess
import app.resources10.StringResourceIds
import app.serialization.LiveDataUtils
import buyback.navigation.OpenEmailApp
// The lost option objects are the router's steps (SortOption walks them; the swap and
// recommendation screens emit Accessories and Warranty as their steps); the model name, always
// last, is Completed.
import cart.options.Insurance as InsuranceOption
import cart.options.Completed as ModelNameOption
import cart.options.Warranty as RecommendationOption
import cart.options.CartProductOptionsSession
import cart.options.Accessories as SwapOption
import com.jalnerio.features.buyback.identity.ui.preview.BelvoZaPreviewFragment
import com.jalnerio.features.buyback.identity.ui.upload.BelvoZaUploadFragment
import com.jalnerio.features.ecommerce.cart.reassurance.modal.CartReassuranceDialogFragment
import com.jalnerio.features.ecommerce.filter.list.ui.FilterListFragment
import com.jalnerio.features.ecommerce.product.page.ui.ProductPageFragment
import event.SingleUseEvent
import java.io.IOException
import kotlinx.coroutines.launch
import app.catalog.sources.ListingParams
import app.catalog.sources.ToolbarParams as ReassuranceParams
import offer.AddToCartBatch
import org.koin.core.parameter.parametersOf

/**
 * Pairs a fixed action id with an untyped receiver. A receiver whose type does not match the id's
 * branch fails its cast only inside invoke, not at construction.
 */
class ActionDispatcher(val actionId: Int, val receiver: Any?) : Function0<Any?> {
    /**
     * Every id from 0 to 28 has an explicit branch that either works or throws
     * IllegalArgumentException, so only ids below 0 or above 28 reach the filter-list fallback at
     * the end.
     */
    public override fun invoke(): Any? {
        when (actionId) {
            0 -> {
                // Cases 0, 12 and 27 share one shape: read a Parcelable of the branch's own class
                // under PARAM_SCREEN_DIRECTION and pass it as the only Koin parameter.
                val arguments = (receiver as CartReassuranceDialogFragment).arguments
                if (arguments != null) {
                    // BundleCompat.getParcelable returns null both when the key is absent and when
                    // the stored value is not of the requested class, and either null falls
                    // through to the exception.
                    val parcelable = BundleCompat.getParcelable(arguments, "PARAM_SCREEN_DIRECTION", ReassuranceParams::class.java)
                    if (parcelable != null) {
                        return parametersOf(parcelable)
                    }
                }
                // Reached when the fragment has no arguments bundle or the parcelable is missing,
                // so a screen opened without its navigation parameter fails here instead of later.
                throw IllegalStateException("This intent must contain navigation param.")
            }
            4 -> {
                // Hands back the receiver itself, unchanged; a receiver that is not a map fails
                // the cast.
                return (receiver as Map<*, *>)
            }
            5 -> {
                // The view model's screen messages (getScreenMessages in the first commit) are its
                // private screenMessages, which it exposes as viewModelStore.
                (receiver as BuybackMySalesViewModel).viewModelStore.value = SingleUseEvent(Unit)
                // Only the single-use event is set on the receiver; the caller just gets Unit.
                return Unit
            }
            6 -> {
                (receiver as ShakeEmailViewModel).trackEvent(OpenMailAppTapEvent)
                // The tap event is tracked first, then an OpenEmailApp carrying the string
                // resolved from buyback_shake_email_modal_cta is emitted on navigationEvents
                // through LiveDataUtils.
                LiveDataUtils.emitEvent((receiver as ShakeEmailViewModel), (receiver as ShakeEmailViewModel).navigationEvents, OpenEmailApp((receiver as ShakeEmailViewModel).resources.getString(StringResourceIds.buyback_shake_email_modal_cta)))
                return Unit
            }
            12 -> {
                // Same lookup as case 0, with IdentityPreviewParams as the expected class.
                val arguments = (receiver as BelvoZaPreviewFragment).arguments
                if (arguments != null) {
                    val parcelable = BundleCompat.getParcelable(arguments, "PARAM_SCREEN_DIRECTION", IdentityPreviewParams::class.java)
                    if (parcelable != null) {
                        return parametersOf(parcelable)
                    }
                }
                throw IllegalStateException("This intent must contain navigation param.")
            }
            17 -> {
                // Six transaction entries are joined with a logCode of payment_end. No key
                // repeats, so the plus keeps them all and the result has seven entries. isSuccess
                // is always true, and the currency comes from totalPrice while amountAfterDiscount
                // comes from totalPriceAfterDiscount.
                return mapOf(Pair("transaction.id", (receiver as PaymentSuccess).paymentId), Pair("transaction.paymentMethod", (receiver as PaymentSuccess).paymentMethod.bmCode), Pair("transaction.isSuccess", true), Pair("transaction.info.purchaseInfo.price.amount", (receiver as PaymentSuccess).totalPrice.amount), Pair("transaction.info.purchaseInfo.price.amountAfterDiscount", (receiver as PaymentSuccess).totalPriceAfterDiscount.amount), Pair("transaction.info.purchaseInfo.price.currency", (receiver as PaymentSuccess).totalPrice.getCurrencyCode2())) + mapOf(Pair("logCode", "payment_end"))
            }
            20 -> {
                // reloadFilters (first commit): the default selection posted as the list's event, then the list reloaded.
                (receiver as FilterViewModel).viewModelScope.launch { ReloadFiltersContinuation.reloadFilters(receiver as FilterViewModel) }
                // launch returns at once, so Unit comes back before the reload runs. The coroutine
                // belongs to viewModelScope and is cancelled if the view model is cleared.
                return Unit
            }
            21 -> {
                // productViewModel.value must be a NavigationViewModel, and the navigation state
                // it creates becomes the single Koin parameter.
                return parametersOf(((receiver as ProductPageFragment).productViewModel.value as NavigationViewModel).createNavigationState())
            }
            22 -> {
                ((receiver as AddToCartBatch) as VisibleOffer).onClick.invoke()
                // The receiver is cast to AddToCartBatch and then to VisibleOffer, so it must be
                // both. Its onClick runs synchronously before Unit is returned.
                return Unit
            }
            25 -> {
                // The value under transaction.errorMessage is the IOException object itself, not a
                // string, giving a one-entry map.
                return mapOf(Pair("transaction.errorMessage", (receiver as IOException)))
            }
            27 -> {
                val arguments = (receiver as BelvoZaUploadFragment).arguments
                if (arguments != null) {
                    // Same lookup as case 0, with ElviNorParams as the expected class.
                    val parcelable = BundleCompat.getParcelable(arguments, "PARAM_SCREEN_DIRECTION", ElviNorParams::class.java)
                    if (parcelable != null) {
                        return parametersOf(parcelable)
                    }
                }
                throw IllegalStateException("This intent must contain navigation param.")
            }
            28 -> {
                // Guess: SortOption builds this kind for its steps; its session is the stepState it
                // holds (a CartProductOptionsSession, whose params these lines read).
                val activeSession: CartProductOptionsSession = (receiver as SortOption).stepState
                // All three checks below read this one params snapshot.
                val params: ListingParams = activeSession.params
                // Steps are appended in a fixed order: insurance, swap, recommendation, then the
                // model-name step. For example, non-empty insurances, a null swap and no
                // recommendation block ids give [InsuranceOption, ModelNameOption].
                val criteria: MutableList<Any> = mutableListOf<Any>()
                if (!params.insurances.isEmpty()) {
                    criteria.add(InsuranceOption)
                }
                if (params.swap != null) {
                    criteria.add(SwapOption)
                }
                if (!params.recommendationBlockIds.isEmpty()) {
                    criteria.add(RecommendationOption)
                }
                // Added unconditionally, so the list is never empty. Params with no insurances,
                // swap or recommendation blocks give just [ModelNameOption].
                criteria.add(ModelNameOption)
                // A new list is built on each call, so callers share no list between invocations.
                return criteria
            }
            // Ids no file builds live in the kept-out Lost/Library parts of this group and throw here.
            1, 2, 3, 7, 8, 9, 10, 11, 13, 14, 15, 16, 18, 19, 23, 24, 26 -> throw IllegalArgumentException("Unknown kind")
            else -> {
                // Fallback for every other actionId; requireArguments throws without arguments,
                // while a missing PARAMS_QUERY passes null through. The four values are what
                // KoinDefinitionFactory kind 21 reads: query, region, filter info, selected filters.
                return parametersOf((receiver as FilterListFragment).requireArguments().getString("PARAMS_QUERY"), (receiver as FilterListFragment).getViewModel().getSearchText(), (receiver as FilterListFragment).getViewModel().getFilterInfo(), (receiver as FilterListFragment).getViewModel().getSelectedFilters())
            }
        }
    }

    // The logging context is accepted but not kept.
    constructor(listing: ParcelableTitled, loggingContext: LoggingContext, actionId: Int) : this(actionId, listing) {
    }
}
