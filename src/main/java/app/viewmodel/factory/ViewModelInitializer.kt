/*
 * Resolves a Koin-backed Android view model for one of several fragments, with the case chosen by
 * a number fixed at construction. Each case gets a ViewModelStore from the source object and takes
 * the creation extras and Koin scope from the target fragment. It then passes the extra object to
 * resolveViewModel as the parameters definition. Being a zero-argument function, an instance can
 * be held and invoked later. Until then, target, source and extra must already match the types the
 * chosen case casts them to.
 */
package app.viewmodel.factory

import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import com.jalnerio.features.ecommerce.filter.edit.price.ui.FilterEditPriceFragment
import com.jalnerio.features.ecommerce.filter.edit.single.ui.FilterEditSingleFragment
import app.braze.deferred.DirectionProvider
import listeners.FragmentActivityProvider
import listeners.PriceParamsProvider
import app.pricefilter.PriceRangeViewModel as FilterEditPriceViewModel
import app.ui.base2.FilterEditViewModel as FilterEditSingleViewModel
import com.jalnerio.features.ecommerce.filter.edit.single.ui.FilterEditSingleSupplier as SingleFilterOwnerProducer
import com.jalnerio.features.buyback.identity.ui.preview.BelvoZaPreviewFragment
import com.jalnerio.features.buyback.identity.ui.upload.BelvoZaUploadFragment
import app.ui.bindings.DispatchLambda as FragmentOwnerProducer
import app.buyback.viewmodel.BaseViewModel as IdentityPreviewViewModel // the type Koin registers the preview's ItemListViewModel under (DefinitionLambda kind 22, built from the IdentityDocuments that ActionDispatcher 12 passes)
import app.base2.BaseScreen
import app.ui.dispatch.ActionDispatcher as ParametersProvider
import org.koin.core.parameter.ParametersDefinition
import com.jalnerio.features.ecommerce.cart.reassurance.modal.CartReassuranceDialogFragment
import com.jalnerio.features.ecommerce.filter.list.ui.FilterListFragment
import com.jalnerio.features.ecommerce.product.page.ui.ProductPageFragment
import com.jalnerio.features.ecommerce.search.category.ui.SearchCategoryFragment
import app.compose.content.SwitchingProvider as OwnerProducer
import app.search.category.MenuSelectCallback as SearchCategoryParameters
import com.jalnerio.features.ecommerce.filter.list.ui.FilterListHostProvider as FilterListOwnerProducer
import app.product.ui.ProductPageDependencyProvider as ProductPageOwnerProducer // ProductPageFragment builds kind 19 with ProductPageProviders(this, 1), i.e. this class (the first commit's owner field is its fragment)
import com.jalnerio.features.ecommerce.product.page.model.ProductPageViewModel
import app.core.base.SavedStateBase // the type Koin registers FilterListFragment's view model under (DiModuleInit, KoinDefinitionFactory kind 21)
import app.core.viewmodel.ReassuranceDialogViewModel as CartReassuranceViewModel // as CartReassuranceDialogFragment types it: built from the ToolbarParams that ActionDispatcher 0 passes (Style else)
import app.searchcategory.SearchCategoryViewModel // ModuleDefinition 15 builds it from the params.Params that MenuSelectCallback 1 passes
import kotlin.jvm.internal.Lambda

/**
 * Shared no-argument function body; [caseIndex] selects which of the bodies runs.
 */
// The app builds cases 2, 7, 8, 11, 17, 19, 21 and 22 with this class (8, 11, 19 and 22 under lost names in their fragments); the cases no file builds with it live in this
// package's library and lost part files, outside the build.
@OptIn(KoinInternalApi::class)
class ViewModelInitializer(
    @JvmField val target: Any?,
    @JvmField val source: Any?,
    @JvmField val extra: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Every branch casts target, source and extra to the types its case expects. A mismatched
     * combination fails with ClassCastException. Any caseIndex not listed throws.
     */
    override fun invoke(): Any? {
        // Every branch returns directly. An unsupported caseIndex is not rejected when the object
        // is built. It only fails with IllegalArgumentException when invoke runs, which is the
        // first time the view model is requested.
        when (caseIndex) {
            2 -> {
                // The store comes from the fragment the source wraps, not from target. The view
                // model's lifetime therefore follows that fragment, which may or may not be the
                // same one as target.
                val viewModelStore = (source as FragmentActivityProvider).fragment.viewModelStore
                val fragment = target as FilterEditPriceFragment
                // The creation extras and, on the next line, the Koin scope are both read from
                // target. Koin builds the instance with these, while the store above decides where
                // the instance is kept.
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                // The qualifier and key are both null, so Koin selects the definition by class
                // alone. The store keys the instance by class, so repeated invokes against the
                // same store return the same view model. The double cast first checks that extra
                // is a PriceParamsProvider, then uses it as the lambda Koin calls to supply
                // constructor parameters.
                return resolveViewModel(FilterEditPriceViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, fragment.getKoinScope(), extra as PriceParamsProvider as ParametersDefinition)
            }

            7 -> {
                // As in case 2, the store owner is read from a fragment property of the source.
                // Cases 17, 21, 8 and 11 cast a receiver instead, and case 22 calls invoke() on
                // the source.
                val viewModelStore = (source as SingleFilterOwnerProducer).fragment.viewModelStore
                val fragment = target as FilterEditSingleFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                return resolveViewModel(FilterEditSingleViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, fragment.getKoinScope(), extra as DirectionProvider as ParametersDefinition)
            }

            17 -> {
                // The source's receiver must itself be a BelvoZaPreviewFragment. Any other
                // receiver type throws ClassCastException before any resolution happens.
                val viewModelStore = ((source as FragmentOwnerProducer).receiver as BelvoZaPreviewFragment).viewModelStore
                val fragment = target as BelvoZaPreviewFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                return resolveViewModel(IdentityPreviewViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, fragment.getKoinScope(), extra as ParametersProvider as ParametersDefinition)
            }

            21 -> {
                val viewModelStore = ((source as FragmentOwnerProducer).receiver as BelvoZaUploadFragment).viewModelStore
                val fragment = target as BelvoZaUploadFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                // The lookup uses BaseScreen::class, so whichever definition Koin holds for that
                // class decides the concrete view model this case returns.
                return resolveViewModel(BaseScreen::class, viewModelStore, null, defaultViewModelCreationExtras, null, fragment.getKoinScope(), extra as ParametersProvider as ParametersDefinition)
            }

            8 -> {
                val viewModelStore = ((source as OwnerProducer).receiver as SearchCategoryFragment).viewModelStore
                val fragment = target as SearchCategoryFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                // For this cast to succeed at runtime, the SearchCategoryParameters object passed
                // in must also implement Koin's parameters function type.
                return resolveViewModel(SearchCategoryViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, fragment.getKoinScope(), extra as SearchCategoryParameters as ParametersDefinition)
            }

            11 -> {
                val viewModelStore = ((source as OwnerProducer).receiver as CartReassuranceDialogFragment).viewModelStore
                val fragment = target as CartReassuranceDialogFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                // The store owner and target are both typed as CartReassuranceDialogFragment.
                // Passing a different dialog in either slot fails at its cast.
                return resolveViewModel(CartReassuranceViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, fragment.getKoinScope(), extra as ParametersProvider as ParametersDefinition)
            }

            19 -> {
                // The ProductPage source exposes the fragment as a property, so no receiver cast
                // is needed here.
                val viewModelStore = (source as ProductPageOwnerProducer).fragment.viewModelStore
                val fragment = target as ProductPageFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                return resolveViewModel(ProductPageViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, fragment.getKoinScope(), extra as ParametersProvider as ParametersDefinition)
            }

            22 -> {
                // The source is invoked on every resolution, so the fragment is fetched fresh each
                // time a view model is requested. Its result must be a FilterListFragment.
                val viewModelStore = ((source as FilterListOwnerProducer).invoke() as FilterListFragment).viewModelStore
                val fragment = target as FilterListFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                // Resolved under SavedStateBase::class, so the Koin definition registered for that
                // class decides what is returned.
                return resolveViewModel(SavedStateBase::class, viewModelStore, null, defaultViewModelCreationExtras, null, fragment.getKoinScope(), extra as ParametersProvider as ParametersDefinition)
            }

            else -> throw IllegalArgumentException("Unknown kind")
        }
    }
}
