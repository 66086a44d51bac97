package app.callbacks4

import app.funnel.destinations.WebDestination
import app.animation.shape.ComponentHelpers
import app.nav.NavigationHost
import app.nav.context.ParcelableNavigationRequest
import app.navigation.destinations.SellersComment
import app.navigationevents.NavigationEvents
import app.navigator.ProductNavigator
import app.appreview.ReviewEntryPoint
import app.review6.ReviewSource
import app.stacktrace.ErrorView
import app.ui.actions2.AlriLinViewModel
import webview.WebNavParam
import com.jalnerio.features.ecommerce.product.controller.ui.ProductActivity
import androidx.compose.runtime.MutableState
import app.cart.ShakeTitles
import app.core.providers.AppInitializer
import app.shake.ShakeReward
import app.shake.ShakeState
import app.shakemessages.ShakeMessageType
import app.util8.MessageHost
import analytics.product.ProductScreenEvent
import androidx.lifecycle.viewModelScope
import app.checkout.viewmodel.ProductCustomizationViewModel
import kotlinx.coroutines.launch
import analytics.events2.ListContext
import app.product.content.LoadProductCoroutine
import app.review.content.ReviewSummaryContent

/**
 * Switch callback: invokes the lambda selected by [caseId].
 */
// The app builds cases 1, 11, 12, 13, 20, 26 and 27; the cases no file constructs live in this
// package's library and lost part files, outside the build, and throw here.
class SwitchCallback(
    val target: Any?,
    val caseId: Int,
    val argument: Any?,
) : () -> Any? {
    /**
     * Each branch casts target and argument to the types that case expects, so a caseId paired
     * with the wrong objects fails with ClassCastException at call time. Branches that only
     * perform an action return Unit; the rest return the value they compute.
     */
    override fun invoke(): Any? = when (caseId) {
        1 -> {
            val comment = argument as SellersComment
            val host = target as NavigationHost
            ComponentHelpers.sendScreenEvent(host, VideoModalScreenEvent(listingId = comment.listingId))
            Unit
        }
        11 -> {
            val state = (argument as MutableState<ShakeState>).value
            // Only a reward state builds a reveal message. Every other shake state, including a
            // still pending one, shows the error title.
            val message = if (state is ShakeReward) {
                ShakeTitles.revealTitle(
                    ShakeMessageType.ShakeReveal,
                    state.discount.amount.toInt(),
                    state.code,
                    state.title,
                    state.subtitle,
                )
            } else {
                ShakeMessageType.ShakeError.title
            }
            (target as MessageHost).showMessage(message, AppInitializer(24))
            Unit
        }
        12 -> mapOf(
            "origin" to ErrorView.originName(target as ReviewEntryPoint),
            "source" to (argument as ReviewSource).sourceName,
        )
        13 -> {
            ProductNavigator.navigate(target as ProductActivity, argument as ParcelableNavigationRequest)
            Unit
        }
        20 -> {
            val offer = (argument as ReviewSummaryContent).offer
            val listingId = offer.listingId
            val viewModel = target as ProductCustomizationViewModel
            // Taps made while a load is running are ignored, so no second product load or
            // duplicate event is sent. A null value counts as not loading.
            if (viewModel.isLoading.value != true) {
                val screenEvent = viewModel.screenEvent
                if (screenEvent != null) {
                    val listContext = ListContext(
                        screenEvent.listPosition,
                        screenEvent.listName,
                        screenEvent.sectionPosition,
                        screenEvent.sectionName,
                    )
                    val event = ProductScreenEvent(
                        screenEvent = screenEvent,
                        listingId = screenEvent.listingId,
                        productId = screenEvent.productId,
                        model = screenEvent.model,
                        name = screenEvent.model,
                        brand = screenEvent.brand,
                        price = screenEvent.price,
                        category = screenEvent.category,
                        grade = screenEvent.grade,
                        seller = screenEvent.seller,
                        listContext = listContext,
                    )
                    ComponentHelpers.sendScreenEvent(viewModel, event)
                }
                // The load runs even when there is no screen event, in which case only the
                // analytics event is skipped.
                viewModel.viewModelScope.launch(block = LoadProductCoroutine(viewModel, listingId, offer.offerId))
            }
            Unit
        }
        26 -> {
            val link = (argument as WebNavParam).link
            val viewModel = target as AlriLinViewModel
            NavigationEvents.send(viewModel, viewModel.navigation, WebDestination(link.url))
            Unit
        }
        27 -> {
            (target as AlriLinViewModel).openHeaderLink(argument as String)
            Unit
        }
        else -> throw IllegalArgumentException("Unknown kind")
    }
}
