/*
 * Feeds observed values from an add-bundle dialog into that dialog's views, with each instance
 * bound to one target for its lifetime. invoke reads the fragment's lazily created content binding
 * or footer button and casts the incoming value without checks, so a value of the wrong type for
 * the chosen target throws ClassCastException.
 */
package app.addbundle

import androidx.core.view.isInvisible
import app.bundle.banner.AddBundleUiState
import app.lists.ItemsAdapter
import com.jalnerio.shared.components.bundle.banner.databinding.DialogAddBundleContentBinding
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.shared.components.bundlebanner.addbundle.ui.AddBundleDialogFragment

// `field` selects the callback: 0 shows the bundle items, 1 toggles the add-to-cart error,
// any other value sets the loading state of the positive action button.
class AddBundleObserver(
    private val fragment: AddBundleDialogFragment,
    private val field: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (field) {
            0 -> ((fragment.contentLazy.value as DialogAddBundleContentBinding).bundleList.adapter as ItemsAdapter)
                .submitList((p1 as AddBundleUiState).bundleItems.toList())
            1 -> {
                val isError = p1 as Boolean
                with(fragment.contentLazy.value as DialogAddBundleContentBinding) {
                    // The error text and the info text with its icon swap visibility, so only one
                    // of them shows; isInvisible keeps their layout space.
                    addBundleAtcError.isInvisible = !isError
                    addBundleAtcInfo.isInvisible = isError
                    addBundleAtcInfoIcon.isInvisible = isError
                }
            }
            else -> (fragment.footerLazy.value as RevolveButtonView)
                .setLoadingState(p1 as Boolean)
        }
    }
}
