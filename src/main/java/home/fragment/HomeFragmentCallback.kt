/*
 * One function object whose integer variant picks one of five fragment actions: 0 detaches the
 * list and app bar listeners from a torn-down HomeBinding, 1 sets up toolbar tint, insets, the
 * action button and theme collection, 2 submits a list to the adapter, 3 scrolls to the top and
 * expands the app bar, and any other value applies an InboxBadgeState. The argument is cast to
 * whatever the variant expects without a check, so a mismatched value throws ClassCastException.
 * Variants 1 and 3 ignore the argument.
 */
package home.fragment

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import cart.R as CartR
import com.jalnerio.features.home.ui.tabs.home.HomePageFragment
import com.google.android.gms.internal.measurement.O1_2
import designsystem.R as DesignR
import home.R
import home.databinding.HomeBinding
import home.toolbar.InboxBadgeState
import kotlinx.coroutines.launch
import app.home.ui.HomePageClickListener
import com.google.android.material.color.MaterialColors

// Fragment callbacks; the variant selects which one this instance runs.
class HomeFragmentCallback(
    private val fragment: HomePageFragment,
    private val variant: Int
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        when (variant) {
            0 -> {
                // Releases the list and app bar listeners when the binding is torn down.
                val binding = value as HomeBinding
                // Clearing the adapter lets the RecyclerView drop its views and adapter reference
                // along with the binding.
                binding.recyclerView.adapter = null
                binding.recyclerView.removeRecyclerListener(fragment.recyclerListener)
                fragment.adapter.unregisterAdapterDataObserver(fragment.adapterDataObserver)
                binding.appBar.removeOnOffsetChangedListener(fragment.offsetChangedListener)
            }
            1 -> {
                // Falls back to color 0 if the attribute does not resolve in the current theme.
                val color = MaterialColors.getColor(
                    fragment.requireContext(),
                    DesignR.attr.background_action_default_hi, 0
                )
                O1_2.U(fragment.requireView(), true)
                fragment.binding.toolbarContainer.setOnApplyWindowInsetsListener(TopInsetsListener(fragment))
                fragment.toolbarBinding.homeLogo.imageTintList = ColorStateList.valueOf(color)
                fragment.cartMenuItem.actionView
                    ?.findViewById<ImageView>(CartR.id.toolbar_cart_icon)
                    ?.imageTintList = ColorStateList.valueOf(color)
                fragment.inboxMenuItem.actionView
                    ?.findViewById<ImageView>(R.id.toolbar_inbox_icon)
                    ?.imageTintList = ColorStateList.valueOf(color)
                fragment.binding.actionButton.setOnClickListener(HomePageClickListener(fragment))
                // Tied to the fragment's lifecycleScope, so theme collection ends when the
                // fragment is destroyed.
                fragment.lifecycleScope.launch { repeatOnResumed(fragment) }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                fragment.adapter.submitList(value as List<Nothing>)
            }
            3 -> {
                fragment.binding.recyclerView.scrollToPosition(0)
                fragment.binding.appBar.setExpanded(true)
            }
            else -> {
                val state = value as InboxBadgeState
                fragment.inboxMenuItem.isVisible = state.isVisible
                fragment.inboxMenuItem.actionView
                    ?.findViewById<View>(R.id.toolbar_inbox_icon_indicator)
                    ?.visibility = if (!state.hasUnread) View.GONE else View.VISIBLE
            }
        }
        // Unit satisfies the (Any?) -> Any signature; no variant returns anything else.
        return Unit
    }
}
