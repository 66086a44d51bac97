package specsobservers

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.content.Content
import app.content.EmptyState
import app.content.Error
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView
import com.jalnerio.features.ecommerce.product.specifications.ui.ProductSpecificationsActivity
import ui.binding.MultiViewHolder

/**
 * The product specifications screen's state observer (ProductSpecificationsActivity observes its view
 * model's store with kind 14): the view model's EmptyState (its first state, while the specifications
 * load) shows the skeleton, a Content puts its blocks in the list, an Error shows the error view with
 * its retry in place of the list.
 * Guess: the observer group is lost; written from the states ProductSpecsViewModel posts and the
 * activity's binding (list, skeleton, error view).
 */
class SpecificationsObserver(private val kind: Int, private val target: Any) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? {
        when (kind) {
            14 -> render(target as ProductSpecificationsActivity, state)
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
        return Unit
    }

    private fun render(activity: ProductSpecificationsActivity, state: Any?) {
        val binding = activity.binding
        val list = (binding.content as MultiViewHolder).view as RecyclerView
        val skeleton = binding.description
        val errorView = binding.button as RevolveContentBlockView
        when (state) {
            is Content -> {
                skeleton.visibility = View.GONE
                errorView.visibility = View.GONE
                list.visibility = View.VISIBLE
                activity.adapter.items = state.specifications
            }
            is Error -> {
                skeleton.visibility = View.GONE
                list.visibility = View.GONE
                errorView.bind(state.params)
                errorView.visibility = View.VISIBLE
            }
            is EmptyState -> {
                errorView.visibility = View.GONE
                skeleton.visibility = View.VISIBLE
            }
        }
    }
}
