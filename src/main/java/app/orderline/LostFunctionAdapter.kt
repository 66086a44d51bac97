/*
 * Adapts one-argument calls to methods on a bound receiver: order-line terms downloads,
 * event-queue removals, buyback and product state setters, recycler-holder cleanup,
 * SIM-combination rendering, bundle-banner taps, screen events and loading order details for a
 * merchant. Each instance is a Kotlin function reference (FunctionReferenceImpl) whose constructor
 * records the arity, the receiver, its class and the referenced method's name and JVM signature,
 * and sets kind. invoke then switches on kind and casts receiver and argument to the types that
 * branch expects. Every branch returns Unit.
 */
package app.orderline

import account2.AccountBaseViewModel
import analytics.events2.AnalyticsUtils
import analytics.product.ProductScreenDefaultParams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import account.items.AccountDiscussionModel
import account.items.AccountOrdersModel
import app.analytics.screen.SearchScreenParams
import app.braze.deferred.DeferredAction
import app.bundle.banner.BundleBannerViewModel
import app.bundle.navigation.RecommendationNavigation
import app.buyback.address.ProductViewModelBase
import buyback.funnel.viewmodel.ChatBaseViewModel
import app.checkout.receipt.CheckoutResultViewModel
import app.jalmedex.JalmeDexCallback
import app.jalmedex.JalmeDexListener
import app.eventstore.EventQueue
import app.eventtracking.EventTracking
import app.insurance.InsuranceTermsDownloader
import app.insurance.model.Insurance
import insurance.offer.InsuranceOfferViewModel
import app.listing.ProductRecommendation
import app.merchant.Merchant2
import app.params.AnalyticsParameter
import app.payment.flow2.OrderDetailsViewModel
import app.payment.flow2.OrderLineListener
import app.productparams.PricingContext
import app.productparams.PricingSource
import app.recommendations.ProductRecommendationParams
import app.promotion.PromotionEventData
import app.promotion.PromotionTapEvent
import app.recommendations3.FetchRecommendationsContinuation
import app.recommendations3.RecommendationsViewModel
import app.recycler.RecyclerAdapter
import app.resources10.StringResourceIds
import app.screen.base3.BaseActivity2
import app.serialization.LiveDataUtils
import authpassword.BaseViewModel
import app.store2.ScreenEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.FlowOrigin
import app.tracking.RecommendationPlacement
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.util3.RevolveButtonViewState
import bundle.Content
import buyback.shake.BuybackShakeBaseViewModel
import carrierinfo.CarrierInfoUiState
import com.jalnerio.features.account.notification.ui.NotificationActivity
import com.jalnerio.features.ecommerce.product.carrierinfo.CarrierInfoActivity
import com.jalnerio.features.ecommerce.product.simcard.SimCardActivity
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import ui.simcombination.SimCombinationScreen
import ui.simcombination.SimCombinationUiState
import app.checkout.receipt.LoadOrderDetails
import app.payment.flow2.KeyLookupContinuation

/**
 * The kinds of the R8 lambda group FunctionAdapter that no file creates (bound references of screens and queues built elsewhere), moved out of
 * it unchanged. Kept out of the build; the group now throws for these kinds.
 */
class LostFunctionAdapter : FunctionReferenceImpl, (Any?) -> Any? {

    /**
     * Selects the branch of invoke; each constructor sets it once.
     */
    val kind: Int

    // The constructors that build only these kinds, moved out of FunctionAdapter unchanged.
    constructor(handler: ER.o0_2) : super(
        1,
        handler,
        ER.o0_2::class.java,
        "invoke",
        "invoke(Ljava/lang/Throwable;)V",
        0,
    ) {
        kind = 3
    }

    /**
     * Kinds 28 and 29 name the two identify removals, and every other kind names removeEvent; the
     * J in each signature is the long id that invoke gets by calling toLong on its Number
     * argument.
     */
    constructor(queue: EventQueue, kind: Int) : super(
        1,
        queue,
        EventQueue::class.java,
        when (kind) {
            28 -> "removeIdentify"
            29 -> "removeInterceptedIdentify"
            else -> "removeEvent"
        },
        when (kind) {
            28 -> "removeIdentify(J)V"
            29 -> "removeInterceptedIdentify(J)V"
            else -> "removeEvent(J)V"
        },
        0,
    ) {
        this.kind = kind
    }

    /**
     * Binds an OrderLineListener as kind 0, but invoke casts the receiver to
     * OrderDetailsViewModel, so the listener passed in must be one.
     */
    constructor(listener: OrderLineListener) : super(
        1,
        listener,
        OrderLineListener::class.java,
        "onDownloadTermsAndCondition",
        "onDownloadTermsAndCondition(Ljava/lang/String;)V",
        0,
    ) {
        kind = 0
    }

    /**
     * A kind without its own branch falls through to the last branch, which treats the receiver as
     * an EventQueue.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kind 0 was built only by the OrderLineListener constructor above, which no file calls.
        0 -> {
            val url = p1 as String
            val viewModel = receiver as OrderDetailsViewModel
            // The download runs as a coroutine in the view model's scope with
            // viewModel.actionHandler added to its context; invoke returns without waiting for it.
            viewModel.viewModelScope.launch(viewModel.actionHandler, block = KeyLookupContinuation(viewModel, url, null))
            Unit
        }
        // Each queue branch removes the id while holding the queue's own lock, so it cannot
        // interleave with other code that synchronizes on the same queue.
        28 -> {
            val id = (p1 as Number).toLong()
            val queue = receiver as EventQueue
            synchronized(queue) { queue.removeAndLog(id, "identifys") }
            Unit
        }
        27 -> {
            val id = (p1 as Number).toLong()
            val queue = receiver as EventQueue
            synchronized(queue) { queue.removeAndLog(id, "events") }
            Unit
        }
        24 -> {
            @Suppress("UNCHECKED_CAST")
            val pair = p1 as Pair<String, Any?>
            (receiver as BuybackShakeBaseViewModel).addState(pair)
            Unit
        }
        23 -> {
            (receiver as BuybackShakeBaseViewModel).setMenuVisible(p1 as Boolean)
            Unit
        }
        // Both setters truncate with toInt, so 4.9 becomes 4.
        19 -> {
            (receiver as ProductViewModelBase).rating = (p1 as Number).toInt()
            Unit
        }
        18 -> {
            (receiver as ProductViewModelBase).quantity = (p1 as Number).toInt()
            Unit
        }
        // Kind 17 (the bundle banner tap) is built again by RecommendationsBase and lives in FunctionAdapter.
        15 -> {
            val holder = p1 as RecyclerView.ViewHolder
            (receiver as RecyclerAdapter).onHolderRecycled(holder)
            Unit
        }
        // Kinds 14 and 12 do the same cleanup, clearing the item view and then detaching the
        // holder, and differ only in the set the holder leaves: recycledHolders here,
        // attachedHolders in kind 12.
        14 -> {
            val holder = p1 as RecyclerView.ViewHolder
            val adapter = receiver as RecyclerAdapter
            RecyclerAdapter.clearItemView(holder.itemView)
            adapter.detachHolder(holder)
            adapter.recycledHolders.remove(holder)
            Unit
        }
        13 -> {
            val holder = p1 as RecyclerView.ViewHolder
            (receiver as RecyclerAdapter).onHolderDetached(holder)
            Unit
        }
        12 -> {
            val holder = p1 as RecyclerView.ViewHolder
            val adapter = receiver as RecyclerAdapter
            RecyclerAdapter.clearItemView(holder.itemView)
            adapter.detachHolder(holder)
            adapter.attachedHolders.remove(holder)
            Unit
        }
        11 -> {
            val state = p1 as SimCombinationUiState
            val activity = receiver as SimCardActivity
            // Each new state replaces the whole Compose content of the binding's view with a new
            // SimCombinationScreen.
            activity.binding.composeView.setContent { SimCombinationScreen(state) }
            Unit
        }
        // The tap is tracked before navigation: the promotion event is tagged with the PRODUCT
        // flow and the cross-sell bundle list, while the navigation params use the RECOMMENDATIONS
        // flow and the grade id as position.
        10 -> {
            val recommendation = p1 as ProductRecommendation
            val viewModel = receiver as BundleBannerViewModel
            val journey = FlowOrigin.PRODUCT
            val listName = RecommendationPlacement.CROSS_SELL_BUNDLE
            val eventData = PromotionEventData(
                recommendation.name,
                recommendation.model,
                recommendation.id,
                recommendation.title,
                recommendation.brand,
                recommendation.listingId,
                recommendation.variant,
                recommendation.merchantName,
                recommendation.price,
                recommendation.priceDetails,
                recommendation.grade,
                2,
                journey,
                listName,
                recommendation.category,
                null,
                null,
            )
            EventTracking.track(viewModel, PromotionTapEvent(eventData))
            val gradeId = recommendation.grade.id
            val pricing = PricingContext(recommendation.price, PricingSource.RECOMMENDATION)
            val params = ProductRecommendationParams(
                productId = recommendation.id,
                position = gradeId,
                pricing = pricing,
                listingId = recommendation.listingId,
                flowOrigin = FlowOrigin.RECOMMENDATIONS,
            )
            LiveDataUtils.postEvent(viewModel, viewModel.navigationEvents, RecommendationNavigation(params))
            Unit
        }
        9 -> {
            (receiver as BaseViewModel).onEvent(p1 as ScreenEvent)
            Unit
        }
        // The analytics event is sent first, then the order details for the chosen merchant start
        // loading in a coroutine that keeps running after this call returns.
        8 -> {
            val merchant = p1 as Merchant2
            val viewModel = receiver as CheckoutResultViewModel
            AnalyticsUtils.trackEvent(viewModel, ProductScreenDefaultParams)
            viewModel.viewModelScope.launch(block = LoadOrderDetails(viewModel, merchant, null))
            Unit
        }
        6 -> {
            (receiver as BaseActivity2).handleSelection(p1 as JalmeDexListener)
            Unit
        }
        3 -> {
            (receiver as ER.o0_2).k(p1 as Throwable?)
            Unit
        }
        else -> {
            // Kind 29 and any other unlisted kind land here; the id is removed only when
            // queue.version is at least 4, so on lower versions the call does nothing.
            val id = (p1 as Number).toLong()
            val queue = receiver as EventQueue
            synchronized(queue) {
                if (queue.version >= 4) {
                    queue.removeAndLog(id, "identify_interceptor")
                }
            }
            Unit
        }
    }
}
