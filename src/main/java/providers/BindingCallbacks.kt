package providers

import androidx.recyclerview.widget.RecyclerView
import databinding.FragmentHomeTabProductsBinding

/**
 * Runs when a screen's binding is cleared; kind picks the screen (28: the products tab, whose list
 * lets go of its adapter so the adapter does not hold the old views).
 */
class BindingCallbacks(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(binding: Any?) {
        when (kind) {
            28 -> (binding as FragmentHomeTabProductsBinding).searchItemsList.adapter = null
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
