package app.talvino

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import app.navigation11.AppIconViewModel
import app.address.form2.BaseAddressScreen
import app.home5.HomeViewModel
import app.filters.ui.FilterBaseViewModel
import app.ui.screens.BaseStatefulScreen
import app.state.variants.BaseViewModel as InsurancesBaseViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder

/**
 * The lazy view model lookup of a screen (what Koin's `viewModel { parameters }` delegate does):
 * [kind] picks the view model class, which is resolved in [owner]'s view model store and Koin
 * scope with the parameters [parameters] gives (a producer returning a ParametersHolder).
 *
 * Only the kinds whose screen is known are listed; each other screen that uses this class adds its
 * own kind here.
 */
@OptIn(KoinInternalApi::class)
class ViewModelInitializer(
    private val owner: Any,
    private val kind: Int,
    private val parameters: () -> Any?,
) : () -> ViewModel {

    override fun invoke(): ViewModel = when (kind) {
        // AddressActivity: the address form's view model, with the FeatureParams' type, origin and
        // feature code (DispatchingFunction0 7).
        1 -> resolve(owner as ComponentActivity, BaseAddressScreen::class.java)
        // AppIconPickerActivity: its parameters are the screen's JourneyParams (DispatchThunk 21).
        12 -> resolve(owner as ComponentActivity, AppIconViewModel::class.java)
        // FilterActivity: the filter sheet's view model, with the screen's navigation param (DispatchThunk 22).
        14 -> resolve(owner as ComponentActivity, FilterBaseViewModel::class.java)
        // GradeDescriptionActivity: the BaseStatefulScreen that gradedescriptiondi.DiHolder's module
        // builds from the GradeDescriptionParams (FragmentActions 10).
        24 -> resolve(owner as ComponentActivity, BaseStatefulScreen::class.java)
        // FilterEditMultiFragment: the filter sheet's view model, already in the activity's store
        // (kind 14 built it); here the producer gives that store's owner (multichoice.OwnerFactory 0).
        22 -> (parameters() as ComponentActivity).let { activity ->
            resolveViewModel(
                FilterBaseViewModel::class,
                activity.viewModelStore,
                null,
                activity.defaultViewModelCreationExtras,
                null,
                activity.getKoinScope(),
                null,
            )
        }
        // ProductsTabHomeFragment: the home's HomeViewModel, in the host activity's store (the
        // producer, productstab.ProductsTabOwnerProducers 0, gives the activity).
        18 -> (parameters() as ComponentActivity).let { activity ->
            resolveViewModel(
                HomeViewModel::class,
                activity.viewModelStore,
                null,
                activity.defaultViewModelCreationExtras,
                null,
                activity.getKoinScope(),
                null,
            )
        }
        // ProductInsurancesActivity: the insurance offers' view model (app.state.variants
        // InsuranceViewModel, registered as its BaseViewModel), with the screen's ListingIdParams
        // (InsurancesLazyProvider kind 2).
        28 -> resolve(owner as ComponentActivity, InsurancesBaseViewModel::class.java)
        else -> throw IllegalArgumentException("No view model is known for kind $kind")
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : ViewModel> resolve(activity: ComponentActivity, type: Class<T>): T =
        resolveViewModel(
            type.kotlin,
            activity.viewModelStore,
            null,
            activity.defaultViewModelCreationExtras,
            null,
            activity.getKoinScope(),
            parameters as () -> ParametersHolder,
        )
}
