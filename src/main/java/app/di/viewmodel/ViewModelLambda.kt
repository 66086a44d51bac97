package app.di.viewmodel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import app.diagnosis2.ViewModelBase
import com.jalnerio.features.address.finder.ui.BrimeTixActivity
import com.jalnerio.features.ecommerce.product.common.BaseProductFragment
import com.jalnerio.features.ecommerce.product.controller.ui.ProductActivity
import com.jalnerio.features.ecommerce.product.specifications.ui.ProductSpecificationsActivity
import app.ui.units.ScreenEventViewModel
import app.ui.compose2.ScreenParamProvider
import com.jalnerio.features.ecommerce.product.warranty.ui.ProductWarrantyActivity
import product.warranty.BaseWarrantyViewModel
import warrantydi.WarrantyParamProvider
import com.jalnerio.features.funnel.questions.controller.BuybackQuestionsFunnelActivity
import com.jalnerio.features.health.management.diagnosis.animation.PositiveOrFailureAnimationActivity
import com.jalnerio.features.health.management.diagnosis.controller.DiagnosisActivity
import org.koin.core.parameter.ParametersDefinition as ViewModelParameters
// Kind 20's key: DiagnosisActivity casts the resolved view model to DiagnosisViewModel.
import com.jalnerio.features.health.management.diagnosis.controller.DiagnosisViewModel as DiagnosisBaseScreen
import finder.AddressFinderViewModel
import app.funnel.destinations.BuybackQuestionsFunnelProxyImpl
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel
import app.feature.navigation.NavigationViewModel
// Kind 26's key: BuybackQuestionsFunnelActivity casts that lazy's value to this FunnelViewModel.
import reviews.funnel.state.FunnelViewModel as ReviewsFunnelViewModel

/**
 * Single lambda holding many small factories chosen by id, with target and extra as the two
 * captured values; each branch casts them to the types it expects, so a wrong pairing fails with a
 * cast error at call time.
 */
@OptIn(KoinInternalApi::class)
class ViewModelLambda(
    @JvmField val target: Any?,
    @JvmField val id: Int,
    @JvmField val extra: Any?,
) :
    Lambda<Any?>(0),
    (() -> Any?) {
    override fun invoke(): Any? {
        // Ids 0 to 28 pick a branch; any other id throws (its toggle branch is in the kept-out part).
        when (id) {
            // Kinds 0, 1, 2, 3 and 7 were library lambdas R8 merged into this group (Datadog consent
            // migration message, kotlinx-serialization, Compose, file and collection internals); they are in
            // LibraryViewModelLambda (outside the build) and no app code creates them.
            0, 1, 2, 3, 7 -> throw IllegalArgumentException("Unknown lambda id $id")
            4 -> {
                val activity = target as ProductSpecificationsActivity
                val viewModelStore = activity.viewModelStore
                val extras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoinScope()
                // The ViewModel lives in the activity's own store and is created with its default
                // extras and Koin scope, with the provider passed as parameters.
                return resolveViewModel(
                    ScreenEventViewModel::class,
                    viewModelStore,
                    null,
                    extras,
                    null,
                    scope,
                    // ScreenParamProvider kind 1 gives the screen's params as Koin parameters.
                    @Suppress("UNCHECKED_CAST") (extra as ScreenParamProvider as ViewModelParameters),
                )
            }
            // Kinds 5, 9-12, 16-19, 21-24, 27 and 28 (view-model lookups of screens that resolve
            // their view models through Koin's viewModel() instead) live in the kept-out part of this
            // class, LostViewModelLambda (outside the build); no file creates them.
            5, 9, 10, 11, 12, 16, 17, 18, 19, 21, 22, 23, 24, 27, 28 -> throw IllegalArgumentException("Unknown lambda id $id")
            13 -> {
                val activity = target as ProductWarrantyActivity
                val viewModelStore = activity.viewModelStore
                val extras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoinScope()
                return resolveViewModel(
                    BaseWarrantyViewModel::class,
                    viewModelStore,
                    null,
                    extras,
                    null,
                    scope,
                    // WarrantyParamProvider kind 1 gives the screen's params as Koin parameters.
                    @Suppress("UNCHECKED_CAST") (extra as WarrantyParamProvider as ViewModelParameters),
                )
            }
            6 -> {
                // The owner is resolved when the lambda runs, not when it is built.
                // The owner producer is a plain function (the lost owner.OwnerProducer type).
                @Suppress("UNCHECKED_CAST")
                val owner = (extra as () -> Any?).invoke() as ViewModelStoreOwner
                val viewModelStore = owner.viewModelStore
                // Extras come from the owner when it is an activity; otherwise the fragment's
                // defaults are used.
                val activityExtras = (owner as? ComponentActivity)?.defaultViewModelCreationExtras
                val fragment = target as BaseProductFragment
                val extras = activityExtras ?: fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                return resolveViewModel(
                    NavigationViewModel::class,
                    viewModelStore,
                    null,
                    extras,
                    null,
                    scope,
                    null,
                )
            }
            8 -> {
                val activity = target as PositiveOrFailureAnimationActivity
                val viewModelStore = activity.viewModelStore
                val extras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoinScope()
                return resolveViewModel(
                    ViewModelBase::class,
                    viewModelStore,
                    null,
                    extras,
                    null,
                    scope,
                    extra as ViewModelParameters, // CallbackInvoker
                )
            }
            14 -> {
                val activity = target as BrimeTixActivity
                val viewModelStore = activity.viewModelStore
                val extras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoinScope()
                return resolveViewModel(
                    AddressFinderViewModel::class,
                    viewModelStore,
                    null,
                    extras,
                    null,
                    scope,
                    extra as ViewModelParameters,
                )
            }
            15 -> {
                val activity = target as ProductActivity
                val viewModelStore = activity.viewModelStore
                val extras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoinScope()
                return resolveViewModel(
                    NavigationViewModel::class,
                    viewModelStore,
                    null,
                    extras,
                    null,
                    scope,
                    extra as ViewModelParameters, // MenuActionCallback(activity, 1): parametersOf(params)
                )
            }
            20 -> {
                val activity = target as DiagnosisActivity
                val viewModelStore = activity.viewModelStore
                val extras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoinScope()
                return resolveViewModel(
                    DiagnosisBaseScreen::class,
                    viewModelStore,
                    null,
                    extras,
                    null,
                    scope,
                    extra as ViewModelParameters,
                )
            }
            25 -> {
                // Resolves a plain dependency from the activity scope, not a ViewModel, so a new
                // lookup happens on each call unless Koin scoping says otherwise. It is the funnel
                // proxy (the lost funnel.RefreshUserUseCase): its parameters are the funnel's
                // FlowParams, and the funnel view model (kind 26) takes it first.
                return (target as BuybackQuestionsFunnelActivity).getKoinScope()
                    .get(
                        qualifier = null,
                        parameters = (extra as ViewModelParameters), // FunnelActivityProvider(activity, 0)
                        clazz = BuybackQuestionsFunnelProxyImpl::class,
                    )
            }
            26 -> {
                val activity = target as BuybackQuestionsFunnelActivity
                val viewModelStore = activity.viewModelStore
                val extras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoinScope()
                return resolveViewModel(
                    ReviewsFunnelViewModel::class,
                    viewModelStore,
                    null,
                    extras,
                    null,
                    scope,
                    extra as ViewModelParameters, // FunnelActivityProvider(activity, 2)
                )
            }
            // The last branch (a Compose toggle over a lost ComposeBooleanState/AddressOrigin pair)
            // is reached by no construction under any name; it lives in the kept-out part
            // LostViewModelLambda (outside the build).
            else -> throw IllegalArgumentException("Unknown lambda id $id")
        }
    }
}
