package viewmodels

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.buyback.home.BuybackHomeViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

/**
 * A fragment's `by viewModel()` initializer: on first read it resolves the view model that [kind]
 * selects from Koin, in the view model store of the owner that [ownerProducer] gives.
 */
// Only kind 13 (BuybackHomeFragment's, with OwnerSupplier 10: the fragment itself) is built by a
// surviving file; the others are lost.
@OptIn(KoinInternalApi::class)
class ViewModelInit<T>(
    private val fragment: Fragment,
    private val kind: Int,
    private val ownerProducer: () -> Any?,
) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        13 -> resolveViewModel(
            BuybackHomeViewModel::class,
            (ownerProducer() as ViewModelStoreOwner).viewModelStore,
            null,
            fragment.defaultViewModelCreationExtras,
            null,
            fragment.getKoinScope(),
            null,
        )
        else -> throw IllegalArgumentException("Unknown kind $kind")
    } as T
}
