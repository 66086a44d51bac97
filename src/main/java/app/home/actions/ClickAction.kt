package app.home.actions

import app.buyback.counteroffer.CounterOfferViewModel
import app.cms.CmsVideo
import app.nav.context.NavDirectionContext
import app.navigation.buyback.ImagesViewer
import app.palette.StyleResources
import app.recommendations.ImagesViewerParameters
import app.serialization.LiveDataUtils
import app.flow6.HomeViewModel
import app.analytics.events.ScreenTapEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.HomeCardType
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter
import app.params.AnalyticsParams

/**
 * One callback type serves several screens. actionType selects the branch, and context and
 * argument are cast to the types that branch needs. A mismatch throws ClassCastException when the
 * callback is invoked.
 */
class ClickAction(private val context: Any, private val argument: Any, private val index: Int, private val actionType: Int) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            // Opens the sale's chat images in the images viewer at the tapped one (moved back from
            // LostClickAction: its lost SalesChatPickerDestination and ListPickerParams are the
            // buyback ImagesViewer direction and ImagesViewerParameters, as for kind 1).
            0 -> (context as SalesChatViewModel).let { LiveDataUtils.navigate(it, it.getNavigationEvents(), imagesViewerAtIndex()) }
            // Opens the counter-offer's photos in the images viewer at the tapped one (moved back
            // from LostClickAction: its lost CounterOfferPickerDestination and ListPickerParams are
            // the buyback ImagesViewer direction and ImagesViewerParameters, the same four fields).
            1 -> (context as CounterOfferViewModel).let { LiveDataUtils.navigate(it, it.x1(), imagesViewerAtIndex()) }
            // Only sends a tracking event, with no navigation. The name property is added only
            // when the video has a title.
            2 -> {
                val video = argument as CmsVideo
                context as HomeViewModel
                context.trackEvent(ScreenTapEvent(mutableListOf<AnalyticsParameter>().apply {
                    add(AnalyticsParams.screenCategory(ScreenName.HOME))
                    add(AnalyticsParams.screenName(AppScreen.HOME))
                    add(AnalyticsParams.tapName(UiActionEvent.VIDEO_BLOCK))
                    add(AnalyticsParams.position(index))
                    add(AnalyticsParams.cardType(HomeCardType.HOME_CARD_VIDEOS))
                    video.title?.let { add(AnalyticsParameter(AnalyticsProperty.NAME, it)) }
                }))
            }
        }
    }

    /** The images viewer over the argument's image urls, opened at the tapped one (kinds 0 and 1). */
    private fun imagesViewerAtIndex(): ImagesViewer {
        val items = argument as ArrayList<String>
        return ImagesViewer(ImagesViewerParameters(items, StyleResources.AppTheme_White, index, items[index]), NavDirectionContext())
    }
}
