package app.compose.content

import org.koin.core.parameter.ParametersDefinition
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import listeners.FragmentActivityProvider as FilterEditPriceSupplier
import com.jalnerio.features.ecommerce.filter.edit.single.ui.FilterEditSingleSupplier
import app.filters.ui.FilterBaseViewModel
import app.util.stackTraceText
import com.jalnerio.features.ecommerce.filter.edit.price.ui.FilterEditPriceFragment
import com.jalnerio.features.ecommerce.filter.edit.single.ui.FilterEditSingleFragment
import java.util.Locale
// The identity screen's view model base (the first commit's lost app.buyback.identity.BelvoZaViewModel): its one
// implementation, UserDocumentsViewModel, is registered under it (app/di18 DiModuleInitializer kind 2).
import app.config.defaults.ScreenViewModelBase as BelvoZaViewModel
import app.buyback.identity.picker.IdentityPickerViewModel
import app.buyback.upload.BaseStateScreen as KycViewModel // BuybacKycActivity reads its view model as BaseStateScreen, and its fragments get the same instance by getActivityViewModel<BaseStateScreen>()
import belvoza.BuybackScreenDirectionProvider
import app.braze.deferred.DirectionProvider
import app.screen.BaseViewModel
import com.jalnerio.features.buyback.funnel.confirmation.ui.BuybackConfirmationActivity
import com.jalnerio.features.buyback.funnel.kyc.activity.BuybacKycActivity
import com.jalnerio.features.buyback.identity.ui.BelvoZaActivity
import com.jalnerio.features.buyback.identity.ui.picker.BelvoZaPickerFragment

/** Zero-argument function whose body is chosen by [caseIndex]; [target] and [payload] are its captured values. */
@OptIn(KoinInternalApi::class)
class FactoryLambda(
    val target: Any?,
    val caseIndex: Int,
    val payload: Any?,
) : () -> Any? {

    /**
     * Each index expects fixed runtime types for target and payload. A mismatch throws
     * ClassCastException when the lambda is invoked, not when it is built.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            // Kinds no file creates (view-model factories of screens built elsewhere) live in the
            // kept-out part of this class (outside the build).
            0, 3, 7, 8, 9, 10, 11, 12, 13, 19, 20, 21, 23, 25, 26, 28 -> throw IllegalArgumentException("Unknown kind $caseIndex")
            2 -> {
                val stackString = stackTraceText(payload as Throwable)
                    .lines()
                    .drop(1)
                    .joinToString(separator = "\n")
                // Locale.US keeps the formatting the same on any device locale. The first %s is
                // the name passed in target, and the second is the trimmed stack text.
                return ("SDK instance with name %s is not found, returning no-op implementation. " +
                    "Please make sure to call Datadog.initialize([instanceName]) before getting " +
                    "the instance. SDK instance was requested from:\n%s")
                    .format(Locale.US, target as String, stackString)
            }
            // Kinds 4, 15, 17, 22, 24 and 27 (library lambdas R8 had merged in: Datadog's OkHttp and
            // RUM internals, Compose lazy-layout and bounds internals) live in the kept-out library
            // part (outside the build) and no app code creates them.
            4, 15, 17, 22, 24, 27 ->
                throw IllegalArgumentException("Unknown factory index $caseIndex")
            5 -> {
                val owner = (payload as FilterEditPriceSupplier).invoke() as ViewModelStoreOwner
                val fragment = target as FilterEditPriceFragment
                // Extras are taken only from a ComponentActivity owner. Any other owner falls back
                // to the fragment's extras.
                val extras = (owner as? ComponentActivity)?.defaultViewModelCreationExtras
                    ?: fragment.defaultViewModelCreationExtras
                return resolveViewModel(
                    FilterBaseViewModel::class,
                    viewModelStore = owner.viewModelStore,
                    key = null,
                    extras = extras,
                    qualifier = null,
                    scope = fragment.getKoinScope(),
                    parameters = null,
                )
            }
            14 -> {
                val owner = (payload as FilterEditSingleSupplier).invoke() as ViewModelStoreOwner
                val fragment = target as FilterEditSingleFragment
                val extras = (owner as? ComponentActivity)?.defaultViewModelCreationExtras
                    ?: fragment.defaultViewModelCreationExtras
                return resolveViewModel(
                    FilterBaseViewModel::class,
                    viewModelStore = owner.viewModelStore,
                    key = null,
                    extras = extras,
                    qualifier = null,
                    scope = fragment.getKoinScope(),
                    parameters = null,
                )
            }
            1 -> {
                // The confirmation's view model, under the type its module registers it
                // (DiModuleInitializer kind 13) and the screen casts it to.
                return resolveViewModel(
                    app.payment10.BuybackBaseViewModel::class,
                    viewModelStore = (target as BuybackConfirmationActivity).viewModelStore,
                    key = null,
                    extras = target.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = target.getKoinScope(),
                    parameters = payload as DirectionProvider as ParametersDefinition,
                )
            }
            6 -> {
                return resolveViewModel(
                    KycViewModel::class,
                    viewModelStore = (target as BuybacKycActivity).viewModelStore,
                    key = null,
                    extras = target.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = target.getKoinScope(),
                    parameters = payload as DirectionProvider as ParametersDefinition,
                )
            }
            16 -> {
                return resolveViewModel(
                    BelvoZaViewModel::class,
                    viewModelStore = (target as BelvoZaActivity).viewModelStore,
                    key = null,
                    extras = target.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = target.getKoinScope(),
                    parameters = payload as BuybackScreenDirectionProvider as ParametersDefinition,
                )
            }
            18 -> {
                // BelvoZaPickerFragment passes SwitchingProvider(26, this), which returns the fragment.
                val provider = payload as SwitchingProvider
                val owner = (provider.invoke() as BelvoZaPickerFragment)
                return resolveViewModel(
                    IdentityPickerViewModel::class,
                    viewModelStore = owner.viewModelStore,
                    key = null,
                    extras = (target as BelvoZaPickerFragment).defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = target.getKoinScope(),
                    parameters = null,
                )
            }
            else -> throw IllegalArgumentException("Unknown kind $caseIndex")
        }
    }
}
