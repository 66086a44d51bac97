/*
 * Routes three kinds of callbacks through one object: the `variant` number chosen at construction
 * selects the branch, and `argument` and `target` carry the objects that branch casts back to
 * concrete types. `accept` turns a product click inside a cart cross-sell section into a tracked
 * click on the cart screen. `onValueReceived` starts the given suspend function in the view
 * model's scope for each screen event. `onEvent` builds an analytics bundle and passes it to the
 * emitter as a named `TrackedEvent`. Any mismatch between the variant and the types held in
 * `argument` or `target` only shows up as a `ClassCastException` when a callback runs.
 */
package app.camera.dispatch

import analytics.AnalyticsContext
import analyticsevents.ProductClickEvent
import analyticsevents.PromotionEvent
import analyticsevents.ViewItemEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bundles.ItemBundles
import cart.CartScreen
import catalog.Product
import checkout.BeginCheckoutEvent
import com.bumptech.glide.d_2
import crosssell.CrossSellSection
import emitted.TrackedEvent
import emitters.EventEmitter
import eventsource.EventSource
import kotlinx.coroutines.launch
import observing.ValueObserver
import pairs.PairHelpers
import app.webview2.ProgressListener
import screen.ScreenEvent
import sources.TrackingSource
import support.SharedFunctions
import support.TextFunctions
import tracking.ProductTracking

/**
 * App kinds of the R8-merged callback group DispatchingTask (moved out of it, bodies unchanged, first-commit
 * text): the cart cross-sell product click (accept 21), the view-model screen-event launcher (the
 * two-argument constructor, 19) and the analytics event emitters (onEvent 27 select_promotion,
 * 28 begin_checkout, else view_item). No file constructs these kinds in this form; kept out of the build.
 * The accept else branch (the experimental web screen's progress and edge-to-edge check) stays in
 * DispatchingTask: TalviNoActivity's lost ChromeClientHandler(activity, webView) may be it.
 */
class LostDispatchingTask : ProgressListener, ValueObserver, EventSource
{
    // Only `accept` and `onEvent` branch on this value; `onValueReceived` ignores it and always
    // expects a view model and a suspend function.
    val variant: Int
    // The object cast per kind: a `CrossSellSection` for 21, a `PromotionEvent` for 27, a
    // `BeginCheckoutEvent` for 28, a `ViewItemEvent` for any other `onEvent` kind, and a
    // `ViewModel` for `onValueReceived`.
    val argument: Any?
    val target: Any?

    constructor(viewModel: ViewModel, function: suspend (ScreenEvent) -> Unit)
    {
        // The kind that goes with `onValueReceived`: the view model provides the scope, and the
        // function is launched in it.
        variant = 19
        argument = viewModel
        target = function
    }

    // The caller must pass a variant whose branch casts `argument` and `target` to the types
    // actually supplied.
    constructor(target: Any?, variant: Int, argument: Any?)
    {
        this.variant = variant
        this.target = target
        this.argument = argument
    }

    override fun accept(index: Int)
    {
        when (variant)
        {
            21 ->
            {
                val section = argument as CrossSellSection
                // `getOrNull` turns an out-of-range index into null, so the click is ignored
                // instead of throwing.
                val product = section.products.getOrNull(index) as Product?
                val screen = target as CartScreen
                if (product != null)
                {
                    val source: TrackingSource?
                    val position = section.position
                    // Section position 0 maps to option 1 and position 1 to option 2. Any other
                    // position, for example 2, leaves `source` null, and the click is not tracked.
                    if (position != 0)
                    {
                        if (position != 1)
                        {
                            source = null
                        }
                        else
                        {
                            source = TrackingSource.CROSS_SELL_CART_PRODUCT_OPTION_2
                        }
                    }
                    else
                    {
                        source = TrackingSource.CROSS_SELL_CART_PRODUCT_OPTION_1
                    }
                    if (source != null)
                    {
                        // The product data takes the product's index within the section, not the
                        // section's own position.
                        val event = ProductClickEvent(ProductTracking.toProductData(product, index, source))
                        val id = product.id
                        screen.tracker.trackClick(screen, id, event)
                    }
                }
                return
            }
            else -> throw IllegalArgumentException("Unknown kind $variant")
        }
    }

    override fun onValueReceived(value: Any?)
    {
        // There is no variant check here, so a value that is not a `ScreenEvent` fails this cast.
        val event = value as ScreenEvent
        val scope = (argument as ViewModel).viewModelScope
        @Suppress("UNCHECKED_CAST")
        val function = target as suspend (ScreenEvent) -> Unit
        // Each value launches its own coroutine in `viewModelScope`, so slow handlers can
        // interleave at suspension points and all of them are cancelled when the view model is
        // cleared.
        scope.launch { function(event) }
    }

    override fun onEvent(emit: EventEmitter)
    {
        when (variant)
        {
            27 ->
            {
                val promotion = (argument as PromotionEvent).promotion
                // `target` may be null because it is cast to the nullable `AnalyticsContext?`.
                val bundle = SharedFunctions.promotionBundle(target as AnalyticsContext?, promotion)
                emit.invoke(TrackedEvent(bundle, "select_promotion"))
                return
            }
            28 ->
            {
                val checkout = argument as BeginCheckoutEvent
                val currency = checkout.total.currencyCode()
                val currencyPair = PairHelpers.namedPair(currency, "value", "currency", currency)
                val amount = checkout.total.amount
                val valuePair = Pair("value", amount)
                // Each checkout item becomes its own bundle, in the same order as
                // `checkout.items`.
                val items = checkout.items.map { ItemBundles.toBundle(it) }
                val pairs = arrayOf(currencyPair, valuePair, Pair("items", items.toTypedArray()))
                val bundle = SharedFunctions.eventBundle(target as AnalyticsContext?, pairs)
                emit.invoke(TrackedEvent(bundle, "begin_checkout"))
                return
            }
            else ->
            {
                val item = argument as ViewItemEvent
                val currency = item.price.currencyCode()
                val currencyPair = PairHelpers.namedPair(currency, "value", "currency", currency)
                val price = item.price
                val amount = price.amount
                val valuePair = Pair("value", amount)
                val itemId = item.itemId
                val idPair = PairHelpers.namedPair(itemId, "value", "item_id", itemId)
                val name = item.name
                // A missing name stays null under `item_name` instead of being formatted.
                val formattedName = if (name != null) TextFunctions.formatName(name) else null
                val category = item.category
                // `item_variant` is sent as the string form of the variant id.
                val variantId = item.variant.id.toString()
                val brand = item.brand
                val itemPairs = arrayOf(
                    idPair,
                    Pair("item_name", formattedName),
                    Pair("item_category", category),
                    Pair("item_variant", variantId),
                    PairHelpers.namedPair(brand, "value", "item_brand", brand),
                    Pair("price", price.amount)
                )
                // A `view_item` event always carries exactly one item bundle, built from the pairs
                // above.
                val itemBundles = arrayOf(d_2.d(itemPairs))
                val pairs = arrayOf(currencyPair, valuePair, Pair("items", itemBundles))
                val bundle = SharedFunctions.eventBundle(target as AnalyticsContext?, pairs)
                emit.invoke(TrackedEvent(bundle, "view_item"))
                return
            }
        }
    }
}
