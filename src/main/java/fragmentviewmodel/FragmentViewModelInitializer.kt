package fragmentviewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.base.ui.ReviewsFiltersViewModel
import app.base6.BaseViewModelHost
import app.reviews.sort.ReviewsSortViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import kotlin.reflect.KClass

/**
 * View-model initializers of the reviews modals, chosen by [kind]: the view model is resolved from
 * the store of the owner [ownerProducer] gives, with [fragment]'s creation extras and Koin scope and
 * the parameters [parametersProducer] builds. Kind 8 is the details modal's view model (read as
 * BaseViewModelHost by its content), 9 the filters modal's, 10 the sort modal's.
 */
@OptIn(KoinInternalApi::class)
class FragmentViewModelInitializer<T : ViewModel>(
    private val kind: Int,
    private val ownerProducer: () -> Any?,
    private val fragment: Fragment,
    private val parametersProducer: () -> Any?,
) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val owner = ownerProducer() as ViewModelStoreOwner
        val viewModelClass: KClass<out ViewModel> = when (kind) {
            // Guess: the details view model is resolved under its base class, the type its
            // content reads.
            8 -> BaseViewModelHost::class
            9 -> ReviewsFiltersViewModel::class
            10 -> ReviewsSortViewModel::class
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
        return resolveViewModel(
            viewModelClass as KClass<ViewModel>,
            owner.viewModelStore,
            null,
            fragment.defaultViewModelCreationExtras,
            null,
            fragment.getKoinScope(),
            parametersProducer as ParametersDefinition,
        ) as T
    }
}
