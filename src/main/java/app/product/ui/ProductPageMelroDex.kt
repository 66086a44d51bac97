/*
 * Plays the given animator set and suspends until it ends, then anchors the price-drop alert
 * helper popup to the top edge of the info binding's alert button.
 */
package app.product.ui

import android.animation.AnimatorSet
import app.capture.ComposeHelpers
import app.popup.Edge
import app.resources10.StringResourceIds
import app.share.ShareTextBuilder
import com.jalnerio.features.ecommerce.product.page.ui.ProductPageFragment

suspend fun ProductPageMelroDex(
    animatorSet: AnimatorSet,
    fragment: ProductPageFragment
) {
    animatorSet.start()
    // Suspending here positions the popup only after the animation has finished.
    ComposeHelpers.awaitAnimationEnd(animatorSet)
    val alertCta = fragment.infoBinding.alertCta
    val string = fragment.getString(StringResourceIds.product_page_price_drop_alert_helper)
    val edge = Edge.TOP
    val activity = fragment.requireActivity()
    ShareTextBuilder.showHelper(alertCta, string, edge, activity)
}
