package app.callbacks4

import analytics.tracking.EventSink
import app.cms.CmsVideo
import app.events3.VideoModalScreenEvent
import app.funnel.destinations.WebDestination
import app.serialization.LiveDataUtils
import buyback3.BuybackTrackingNumber
import presentersupport.PresenterSupport
import app.nav.context.NavigationRequest
import app.review6.ReviewBase
import app.review6.ReviewSource
import app.common.ErrorView
import app.ui.actions2.AlriLinViewModel
import com.jalnerio.features.ecommerce.product.controller.ui.ProductActivity

/**
 * Switch callback: invokes the lambda selected by [caseId].
 */
// The app builds cases 1, 12, 13, 26 and 27; the cases no file constructs live in this package's
// library and lost part files, outside the build, and throw here.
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
        // The home video's time-elapsed callback (HomeModulesMapper): the home view model sends the
        // video modal screen event, named by the video's title.
        1 -> {
            val video = argument as CmsVideo
            (target as EventSink).sendScreenEvent(VideoModalScreenEvent(videoTitle = video.title))
            Unit
        }
        // The review collection's log attributes (ReviewCollectionViewModel): its origin and source.
        12 -> mapOf(
            "origin" to ErrorView.originName(target as ReviewBase),
            "source" to (argument as ReviewSource).sourceName,
        )
        // A direction the product screen's fragment handler does not take goes the default way,
        // as PresenterView's showContent does (the lost ProductNavigator).
        13 -> {
            PresenterSupport.enqueueDialog(target as ProductActivity, argument as NavigationRequest)
            Unit
        }
        // The sale's tracking number row (SaleDetailsLoader) opens its link in the web view, on the
        // view model's navigation, which the details sheet shows.
        26 -> {
            val link = (argument as BuybackTrackingNumber).link
            val viewModel = target as AlriLinViewModel
            LiveDataUtils.postNavigation(viewModel, viewModel.navigation, WebDestination(link.url))
            Unit
        }
        // The sale's QR code row opens its url, as the other document rows do.
        27 -> {
            (target as AlriLinViewModel).openUrl(argument as String)
            Unit
        }
        else -> throw IllegalArgumentException("Unknown kind")
    }
}
