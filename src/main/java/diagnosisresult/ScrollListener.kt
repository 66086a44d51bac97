package diagnosisresult

import android.view.View
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import ui.binding.VariantBinding
import com.jalnerio.design.system.widget.StickyBar
import com.jalnerio.features.buyback.mysales.chat.ui.BuybackChatActivity

// kind 0 shows the diagnosis result toolbar divider once scrolled; any other kind moves the buyback chat sticky bar
class ScrollListener(
    private val kind: Int,
    private val target: Any,
) : View.OnScrollChangeListener {
    /**
     * Called on every scroll step. The kind passed at construction picks the branch, and target
     * must match that kind or the cast throws.
     */
    override fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when (kind) {
            0 -> {
                val binding = target as VariantBinding
                // The divider shows only once scrollY goes past the container's top padding. With
                // 16px padding, scrollY 17 shows it and 16 hides it.
                binding.toolbarDivider.visibility = if (scrollY > (binding.scrollContainer as ScrollView).paddingTop + 0) View.VISIBLE else View.GONE
            }
            else -> {
                val activity = target as BuybackChatActivity
                val binding = activity.binding
                val isScrolling = (binding.actionView as RecyclerView).scrollState == RecyclerView.SCROLL_STATE_SETTLING
                val bar: View = binding.subtitleView as StickyBar
                // Moves the bar by 1.5 times the scroll step. With translationY 0 and a step of
                // 10 (scrollY - oldScrollY), the result is -15.
                val scrolledBarPos = bar.translationY - ((scrollY - oldScrollY) * 1.5f)
                // Moves the bar only while it stays between fully hidden (-height) and resting
                // (0). Otherwise it keeps its last position.
                if (scrolledBarPos >= -bar.height && scrolledBarPos <= 0) {
                    bar.translationY = scrolledBarPos
                }
                // While the list is settling from a fling, the offset stored on the activity
                // replaces the position just computed.
                if (isScrolling) {
                    bar.translationY = activity.stickyBarOffset
                }
            }
        }
    }
}
