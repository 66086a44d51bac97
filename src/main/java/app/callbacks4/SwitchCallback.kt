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

/**
 * Switch callback: invokes the lambda selected by [caseId].
 */
// The app builds cases 1, 12, 13, 26 and 27; the cases no file constructs live in this
// package's library and lost part files, outside the build, and throw here (11 and 20 are built
// only by RevolveCardContent and ContentStateMapper, which are outside the build).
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
        12 -> mapOf(
            "origin" to ErrorView.originName(target as ReviewEntryPoint),
            "source" to (argument as ReviewSource).sourceName,
        )
        13 -> {
            ProductNavigator.navigate(target as ProductActivity, argument as ParcelableNavigationRequest)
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
