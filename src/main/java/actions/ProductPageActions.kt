package actions

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.core.model.Error
import app.marker.ModuleMarker
import com.jalnerio.features.ecommerce.product.page.ui.ProductPageFragment
import kotlinx.coroutines.launch
import renmelio.Sharing
import renmelio.shareFlow

/**
 * The product page's state and share callbacks (ProductPageFragment.onViewCreated), picked by kind:
 * 18 renders each page state, 25 shares each share event's content with the share handler given as
 * [extra].
 */
class ProductPageActions(
    private val fragment: ProductPageFragment,
    private val kind: Int,
    private val extra: Any?,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // Guess: plain form, the original renderer is lost. An Error state shows the error view
            // (its texts and retry) in place of the page; any other state shows the page.
            18 -> {
                val binding = fragment.binding
                if (value is Error) {
                    binding.errorView.bind(value.params)
                    binding.errorView.visibility = View.VISIBLE
                    binding.content.infoProductHeader.visibility = View.GONE
                    binding.content.extraContent.visibility = View.GONE
                    binding.pickModelBtn.visibility = View.GONE
                } else {
                    binding.errorView.visibility = View.GONE
                    binding.content.infoProductHeader.visibility = View.VISIBLE
                    binding.content.extraContent.visibility = View.VISIBLE
                }
            }
            25 -> {
                val sharing = value as Sharing
                val handler = extra as ModuleMarker
                fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.shareFlow(handler, sharing) }
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
