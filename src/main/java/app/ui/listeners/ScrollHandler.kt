package app.ui.listeners

import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.z_2
import com.jalnerio.features.buyback.mysales.chat.ui.BuybackChatActivity
import com.jalnerio.features.care.myorders.ui.list.MyOrdersListActivity
import com.jalnerio.features.diagnostic.onboarding.orders.OrderPickFragment
import com.jalnerio.features.ecommerce.product.page.ui.ProductPageFragment

/**
 * Scroll listener shared by several screens; [mode] selects how [owner] reacts to scrolling.
 */
class ScrollHandler(
    private val mode: Int,
    private val owner: Any
) : RecyclerView.OnScrollListener() {

    /**
     * Only modes 0, 3 and 4 react to scroll deltas; other modes ignore them.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (mode) {
            0 -> {
                val headerViewHeight = recyclerView.computeVerticalScrollOffset()
                owner as MyOrdersListActivity
                owner.binding.ordersToolbarDivider.visibility =
                    if (headerViewHeight <= owner.binding.ordersList.paddingTop) View.GONE else View.VISIBLE
            }
            3 -> {
                val horizontalOffset = recyclerView.computeHorizontalScrollOffset()
                val verticalOffset = recyclerView.computeVerticalScrollOffset()
                owner as z_2
                val verticalRange = owner.s.computeVerticalScrollRange()
                val height = owner.r
                val minimumRange = owner.a
                // A vertical bar is needed only when content overflows and the view is at least
                // the minimum size.
                owner.t = verticalRange - height > 0 && height >= minimumRange
                val horizontalRange = owner.s.computeHorizontalScrollRange()
                val width = owner.q
                owner.u = horizontalRange - width > 0 && width >= minimumRange
                // With no bar needed, the state is reset to 0 unless it already is.
                if (!owner.t && !owner.u) {
                    if (owner.v != 0) {
                        owner.i(0)
                    }
                } else {
                    if (owner.t) {
                        val h = height.toFloat()
                        // Thumb centre is scaled from offset to view size, e.g. height 1000, range
                        // 4000, offset 0 gives (500+0)*1000/4000 = 125.
                        owner.l = ((h / 2.0f + verticalOffset) * h / verticalRange).toInt()
                        // Thumb length is proportional to visible fraction, capped at full height;
                        // 1000*1000/4000 = 250.
                        owner.k = Math.min(height, height * height / verticalRange)
                    }
                    if (owner.u) {
                        val w = width.toFloat()
                        owner.o = ((w / 2.0f + horizontalOffset) * w / horizontalRange).toInt()
                        owner.n = Math.min(width, width * width / horizontalRange)
                    }
                    val state = owner.v
                    // Only states 0 and 1 move to 1; any other state is left as is.
                    if (state == 0 || state == 1) {
                        owner.i(1)
                    }
                }
            }
            4 -> {
                val scrollOffset = recyclerView.computeVerticalScrollOffset()
                owner as OrderPickFragment
                // INVISIBLE keeps the divider's space so layout does not shift when it toggles.
                owner.binding.ordersContent.ordersDividerTop.visibility =
                    if (scrollOffset > 0) View.VISIBLE else View.INVISIBLE
            }
            else -> {
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (mode) {
            // Snap position is reported only once scrolling settles; -1 when there is no layout
            // manager or snap view.
            1 -> if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                owner as ProductPageFragment
                val snapView = owner.pagerSnapHelper
                owner.component.onSnapPositionChanged(
                    recyclerView.layoutManager?.let { layoutManager ->
                        snapView.findSnapView(layoutManager)?.let(layoutManager::getPosition)
                    } ?: -1
                )
            }
            2 -> if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                owner as BuybackChatActivity
                // Animates the sticky bar to the stored offset after scrolling stops.
                ObjectAnimator.ofFloat(owner.binding.headerStickyBar, "translationY", owner.stickyBarOffset)
                    .apply {
                        duration = 150
                    }
                    .start()
            }
        }
    }
}
