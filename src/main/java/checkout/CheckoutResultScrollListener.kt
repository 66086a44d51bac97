/*
 * Keeps the status bar colour in step with scrolling on the checkout result screen. On each scroll
 * change it walks the content's children in order and takes the first visible one with a solid
 * colour background.
 */
package checkout

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.ViewTreeObserver
import androidx.core.view.children
import androidx.core.view.isVisible
import com.jalnerio.ecommerce.checkout.result.CheckoutResultActivity
import com.google.android.gms.internal.measurement.O1_2
import ui.binding3.CheckoutResultBinding

internal class CheckoutResultScrollListener(
    private val binding: CheckoutResultBinding,
    private val activity: CheckoutResultActivity
) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        val scrollBounds = Rect()
        binding.scrollView.getHitRect(scrollBounds)
        for (childView in binding.content.children) {
            if (childView.getLocalVisibleRect(scrollBounds) && childView.isVisible) {
                // The first visible section with a solid background colours the status bar
                activity.window.statusBarColor = (childView.background as? ColorDrawable)?.color
                    ?: continue
                // Passes the screen root and true unless the matched section is the privacy
                // settings or error view.
                O1_2.U(
                    activity.binding.root,
                    childView != activity.binding.privacySettings.root &&
                            childView != activity.binding.error.root
                )
                // Stops at the first match so later sections cannot override the colour.
                return
            }
        }
    }
}
