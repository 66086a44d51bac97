/*
 * Reacts to RecyclerView scrolling for an owner fragment whose type follows from the mode. Mode 4
 * shows the order picker's top divider whenever the list is scrolled below its top. Mode 1 reports
 * the snapped item position to the product page component once scrolling stops. The owner is cast
 * inside each branch, so a mismatched owner throws only when that branch runs.
 */
package app.ui.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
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
     * Only mode 4 reacts to scroll deltas; other modes ignore them.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (mode) {
            4 -> {
                val scrollOffset = recyclerView.computeVerticalScrollOffset()
                owner as OrderPickFragment
                owner.binding.ordersLayout.ordersDividerTop.visibility =
                    if (scrollOffset > 0) View.VISIBLE else View.INVISIBLE
            }
            else -> {
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (mode) {
            1 -> if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                owner as ProductPageFragment
                val snapView = owner.pagerSnapHelper
                // The value -1 is reported when there is no layout manager or no snap view is
                // found.
                owner.component.onSnapPositionChanged(
                    recyclerView.layoutManager?.let { layoutManager ->
                        snapView.findSnapView(layoutManager)?.let(layoutManager::getPosition)
                    } ?: -1
                )
            }
        }
    }
}
