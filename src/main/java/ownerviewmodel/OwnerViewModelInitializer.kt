package ownerviewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import reviews.BaseReviewsViewModel
import kotlin.reflect.KClass

/**
 * View-model initializers that take no parameters, chosen by [kind]: the view model is resolved
 * from the store of the owner [ownerProducer] gives, with [fragment]'s creation extras and Koin
 * scope. Kind 4 is the reviews legal modal's view model.
 */
@OptIn(KoinInternalApi::class)
class OwnerViewModelInitializer<T : ViewModel>(
    private val fragment: Fragment,
    private val kind: Int,
    private val ownerProducer: () -> Any?,
) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val owner = ownerProducer() as ViewModelStoreOwner
        val viewModelClass: KClass<out ViewModel> = when (kind) {
            4 -> BaseReviewsViewModel::class
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
        return resolveViewModel(
            viewModelClass as KClass<ViewModel>,
            owner.viewModelStore,
            null,
            fragment.defaultViewModelCreationExtras,
            null,
            fragment.getKoinScope(),
            null,
        ) as T
    }
}
