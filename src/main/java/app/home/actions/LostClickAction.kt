/*
 * Runs one of three click behaviours chosen by actionType, reading context and argument as the
 * types that branch expects. Type 3 tracks a product click for a cart best variant and then opens
 * it. Type 4 tracks a recommendation click when a tracking context exists, updates the
 * recommendations state and adds the product to the cart. Any other value handles an order
 * action's link. The constructor accepts Any, so a mismatched context or argument only throws
 * ClassCastException once invoke runs.
 */
package app.home.actions

import androidx.lifecycle.viewModelScope
import app.order.Action
import app.actions.ActionCallbacks
import app.checkout5.CartViewModel
import app.checkout5.RecommendationsStateUpdater
import app.cart.actions.addRecommendationToCart
import app.cart.actions.openBestVariant
import app.cart.event.CartProductEvent
import app.cart.event.ProductClickEvent
import cart2.CartBestVariant
import app.cms.CmsVideo
import app.flow6.HomeViewModel
import app.logging.DiagnosticTracker
import app.logging.tags.LogTags
import app.nav.navigateTo
import app.payment.flow2.OrderDetailsViewModel
import app.orders.navigation.OpenUrlDestination
import app.pricing.Discount
import app.listing.ProductRecommendation
import app.tracking.TrackingProperties
import app.tracking.TrackingProperty
import app.tracking.dispatch.track
import app.cart.event.ScreenEvent
import app.tracking.model.TrackingCategory
import app.tracking.model.TrackingComponent
import app.tracking.model.TrackingJourney
import app.tracking.model.TrackingKey
import app.tracking.model.TrackingListName
import app.tracking.model.TrackingPage
import app.tracking.model.TrackingSection
import app.tracking.recommendation.RecommendationClickEvent
import kotlinx.coroutines.launch

/**
 * ActionTypes 3, 4 and the last branch of the R8-merged click lambda group ClickAction, moved out
 * of it with their bodies unchanged: the cart best-variant and recommendation add-to-cart, and
 * order-detail link actions that no file constructs the group with (actionTypes 0, the sales
 * chat's images, 1, the counter-offer's photos, and 2 are built in ClickAction). Kept out of the
 * build.
 */
class LostClickAction(private val context: Any, private val argument: Any, private val index: Int, private val actionType: Int) : () -> Unit {
    /**
     * Every branch acts on its side effects only; invoke itself returns Unit.
     */
    override fun invoke() {
        when (actionType) {
            // Sends a click event for an out-of-stock best variant, then opens it.
            3 -> {
                val product = argument as CartBestVariant
                // This bare cast throws if context is not a CartViewModel and smart-casts it for
                // the rest of the branch.
                context as CartViewModel
                // The event is sent before openBestVariant, with index as displayPriority and
                // OUT_OF_STOCK as the list name.
                track(context, ProductClickEvent(CartProductEvent(
                            listingId = product.listingId,
                            title = product.title,
                            brand = product.brand,
                            price = product.price,
                            priceValue = product.priceValue,
                            sku = product.sku,
                            categoryId = product.category,
                            discountPercentage = Discount(product.discountPercentage),
                            displayPriority = index,
                            journey = TrackingJourney.CART,
                            listName = TrackingListName.OUT_OF_STOCK,
                            productForm = product.productForm,
                            productId = product.productId,
                            quantity = product.quantity
                        )
                    )
                )
                context.openBestVariant(product)
            }
            4 -> {
                val recommendation = argument as ProductRecommendation
                context as CartViewModel
                val trackingContext = context.trackingContext
                // With a null tracking context no event is sent, but the state update and
                // add-to-cart below still run.
                if (trackingContext != null) {
                    track(context, RecommendationClickEvent(
                        trackingContext,
                        recommendation.productId,
                        recommendation.listingId,
                        recommendation.title,
                        recommendation.brand,
                        recommendation.model,
                        recommendation.imageUrl,
                        recommendation.category,
                        recommendation.grade,
                        recommendation.price,
                        recommendation.discount,
                        TrackingListName.CROSS_SELL,
                        index,
                        recommendation.sku,
                        recommendation.variantId,
                        null,
                        null,
                        null
                    ))
                }
                // The recommendations state for this index is updated before the add-to-cart call.
                RecommendationsStateUpdater.update(context, index)
                context.addRecommendationToCart(recommendation.productId)
            }
            else -> {
                val action = context as Action
                val url = action.link?.url
                // Example: no link and isLinkRequired false skips the log but then matches neither
                // inner branch, so the click does nothing.
                if (url == null && action.isLinkRequired) {
                    DiagnosticTracker.log(LogTags.ACTIONS, "The [action, $action] link should not be null")
                } else {
                    // The cast is checked only here, so a missing link on a required action never
                    // touches argument.
                    argument as ActionCallbacks

                    // An internal link is resolved in viewModelScope on the view model's
                    // dispatcher, so the work is cancelled when that view model is cleared.
                    if (url != null && action.isInternal) {
                        val vm = argument.owner as OrderDetailsViewModel
                        vm.viewModelScope.launch(vm.dispatcher) { vm.resolveLink(url, index) }
                    } else if (url != null) {
                        (argument.owner as OrderDetailsViewModel).navigateTo(OpenUrlDestination(url))
                    }
                }
            }
        }
    }
}

