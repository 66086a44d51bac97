package app.ui.listeners

import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.features.buyback.mysales.chat.ui.BuybackChatActivity
import com.jalnerio.features.care.myorders.ui.list.MyOrdersListActivity

/**
 * Modes 0 and 2 of the R8-merged scroll listener ScrollHandler of this package, moved out of it
 * with their bodies unchanged: the toolbar divider of another version of MyOrdersListActivity and
 * the sticky bar of BuybackChatActivity (which sets its own listener inline). No file constructs
 * the listener with these modes. Kept out of the build.
 */
class LostScrollHandler(
    private val mode: Int,
    private val owner: Any
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (mode) {
            0 -> {
                val headerViewHeight = recyclerView.computeVerticalScrollOffset()
                owner as MyOrdersListActivity
                owner.binding.ordersToolbarDivider.visibility =
                    if (headerViewHeight <= owner.binding.ordersList.paddingTop) View.GONE else View.VISIBLE
            }
            else -> {
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (mode) {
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
