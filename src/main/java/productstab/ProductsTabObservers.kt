package productstab

import android.widget.Toast
import androidx.core.view.isVisible
import app.home5.LoadingState
import app.home5.NetworkError
import com.jalnerio.features.home.ui.tabs.products.ProductsTabHomeFragment
import event.SingleUseEvent
import products.ProductsAdapter

/**
 * Observers of the products tab: kind 0 the home's state (HomeViewModel.homeState), kind 1 the tab
 * view model's one-off messages, kind 2 the tab view model's state.
 */
class ProductsTabObservers(
    @JvmField val fragment: ProductsTabHomeFragment,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0, 2 -> render(value)
            1 -> (value as? SingleUseEvent<*>)?.consume()?.let { message ->
                Toast.makeText(fragment.requireContext(), message.toString(), Toast.LENGTH_SHORT).show()
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }

    /**
     * The list is hidden while loading; the items replace the rows once stored.
     * Guess: plain form, the original layout is lost: a network error empties the list (the
     * layout has no error block).
     */
    private fun render(value: Any?) {
        val list = fragment.binding.searchItemsList
        val adapter = list.adapter as? ProductsAdapter
        when (value) {
            is LoadingState -> list.isVisible = !value.isLoading
            is NetworkError -> adapter?.submitList(emptyList())
            is List<*> -> adapter?.submitList(value.filterNotNull())
        }
    }
}
