package multichoice

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.ui.navigation.BaseNavigationViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder

/**
 * The lazy lookup of a fragment's view model in the store [owner] gives, in [fragment]'s Koin
 * scope, with the parameters [parameters] builds; kind picks the view model class.
 */
@OptIn(KoinInternalApi::class)
class ScopedInitializer(
    private val kind: Int,
    private val owner: OwnerFactory,
    private val fragment: Fragment,
    private val parameters: () -> Any?,
) : () -> ViewModel {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ViewModel = when (kind) {
        // FilterEditMultiFragment's edit view model: Koin registers FilterEditViewModel as
        // BaseNavigationViewModel (DiModuleFactory, DefinitionDispatcher 26), built from the
        // selected filters and the facet (FragmentActions 7).
        0 -> resolveViewModel(
            BaseNavigationViewModel::class,
            owner().viewModelStore,
            null,
            fragment.defaultViewModelCreationExtras,
            null,
            fragment.getKoinScope(),
            parameters as () -> ParametersHolder,
        )
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
