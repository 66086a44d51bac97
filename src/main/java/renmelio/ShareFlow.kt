/*
 * Shares a product's data and link from its page through an invite controller.
 */
package renmelio

import app.marker.ModuleMarker
import app.share.ShareInviteController
import com.jalnerio.features.ecommerce.product.page.ui.ProductPageFragment

/**
 * shareHandler must be a ShareInviteController or the cast throws, and the fragment must be
 * attached to an activity.
 */
suspend fun ProductPageFragment.shareFlow(
    shareHandler: ModuleMarker,
    ctx: Sharing,
) {
    (shareHandler as ShareInviteController)
        .shareContent(
            this.requireActivity(), ctx.model, ctx.link
        )
}
