/*
 * Draws the body for an animated order-details state. A state equal to LoadingState draws
 * AddToCartBatch.Content, and a ContentState draws an InfoBlock from its infoBlockState. Any other
 * state throws. Both drawing branches cast the composer to ComposerImpl and close their group with
 * end(false).
 */
package app.ui.animation

import animation.AnimatedScope
import dialog.AddToCartBatch
import app.care.orders.ContentState
import orders.LoadingState
import app.care.orders.OrderDetailsMarkerI
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import app.support2.ContentComposables
import app.permission.CommonUtils

object AnimatedStateContent : (AnimatedScope, OrderDetailsMarkerI, Composer, Int) -> Unit {
    override fun invoke(receiver: AnimatedScope, targetState: OrderDetailsMarkerI, composer: Composer, fl: Int) {
        // Each branch runs inside its own replace group keyed by a fixed value
        if (targetState == LoadingState) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceGroup(-2083410716)
            AddToCartBatch.Content(null, composerImpl, 0)
            composerImpl.end(false)
        } else {
            if (targetState !is ContentState) {
                // unexpectedValue returns the exception rather than throwing it, so it is thrown
                // here. Because this path always throws, targetState is smart-cast to ContentState
                // below, which lets infoBlockState be read.
                throw CommonUtils.unexpectedValue(composer as ComposerImpl, -2083412893, false)
            }
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceGroup(-2083408098)
            ContentComposables.InfoBlock(targetState.infoBlockState, null, null, composerImpl, 0, 6)
            composerImpl.end(false)
        }
    }
}
