package multichoice

import androidx.lifecycle.ViewModelStoreOwner
import com.jalnerio.features.ecommerce.filter.edit.multi.ui.FilterEditMultiFragment

/**
 * The view model store owner of one of FilterEditMultiFragment's view models; variant 0 is the
 * activity (the filter sheet's shared view model), any other the fragment itself (as
 * com.jalnerio.features.ecommerce.filter.edit.single.ui.FilterEditSingleSupplier for the single-choice fragment).
 */
class OwnerFactory(
    @JvmField val fragment: FilterEditMultiFragment,
    @JvmField val variant: Int,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = when (variant) {
        0 -> fragment.requireActivity()
        else -> fragment
    }
}
