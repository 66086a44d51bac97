package app.home.actions

import app.cms.CmsVideo
import app.flow6.HomeViewModel
import app.serialization.LiveDataUtils
import app.nav.context.NavDirectionContext
import app.picker.ListPickerParams
import app.sales.navigation.SalesChatPickerDestination
import app.palette.StyleResources
import app.tracking.TrackingProperties
import app.tracking.TrackingProperty
import app.tracking.dispatch.track
import app.cart.event.ScreenEvent
import app.tracking.model.TrackingCategory
import app.tracking.model.TrackingComponent
import app.tracking.model.TrackingKey
import app.tracking.model.TrackingPage
import app.tracking.model.TrackingSection

/**
 * One callback type serves several screens. actionType selects the branch, and context and
 * argument are cast to the types that branch needs. A mismatch throws ClassCastException when the
 * callback is invoked.
 */
class ClickAction(private val context: Any, private val argument: Any, private val index: Int, private val actionType: Int) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            // Opens the sales-chat picker with the entry at index preselected. index must be
            // within items, or items[index] throws.
            0 -> {
                context as SalesChatViewModel
                val items = argument as ArrayList<String>
                LiveDataUtils.navigate(
                    context,
                    context.navigationEvents,
                    SalesChatPickerDestination(
                        ListPickerParams(items, StyleResources.AppTheme_White, index, items[index]),
                        NavDirectionContext()
                    )
                )
            }
            // Only sends a tracking event, with no navigation. The name property is added only
            // when the video has a title.
            2 -> {
                val video = argument as CmsVideo
                context as HomeViewModel
                track(context, ScreenEvent(mutableListOf<TrackingProperty>().apply {
                    add(TrackingProperties.category(TrackingCategory.HOME))
                    add(TrackingProperties.page(TrackingPage.HOME))
                    add(TrackingProperties.component(TrackingComponent.VIDEO_BLOCK))
                    add(TrackingProperties.position(index))
                    add(TrackingProperties.section(TrackingSection.HOME_CARD_VIDEOS))
                    video.title?.let { add(TrackingProperty(TrackingKey.NAME, it)) }
                }))
            }
        }
    }
}
