package app.diagnostic.brightness

import app.base5.BaseScreenActivity
import app.buyback.payment.LoyaltyMapper
import app.buyback.sales.SaleDetailsParametersProducer
import app.cart.crosssell.BaseCrossSellViewModel
import app.checkout.viewmodel.BaseScreenViewModel
import app.dispatch5.DispatchThunk as CommonParametersProducer
import app.connectivity.parameters.ConnectivitySuiteParametersProducer
import app.connectivity.parameters.ConnectivityTestParametersProducer
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.model.ConnectivityTestViewModel
import app.connectivity3.LocationPermissionViewModel
import app.connectivity3.StartViewModel
import app.constraint.AddressOrigin
import app.constraint.ConstraintBlockScope
import app.constraint.GetSelectableCountryAndStatesUseCase
import app.constraint.MarketsConfig
import app.data2.RecyclingBaseViewModel
import app.state6.BrightnessPermissionViewModel
import app.state6.BrightnessPreStartViewModel
import app.state6.BrightnessQuestionViewModel
import app.state6.BrightnessRunningViewModel
import app.state6.BrightnessTestViewModel
import app.diagnostic.functional.FunctionalDeclarativeScreen
import app.diagnostic5.DiagnosticOrdersViewModel
import ui.fragments.actions.FragmentActions as FunnelParametersProducer
import app.health.diagnosis.DiagnosisInformativeViewModel
import app.home.impressions.getKoinScope
import app.home.tabs.HomeTabOwnerProducer
import app.home.tabs.HomeTabParametersProducer
import app.layout.MeasureScope
import app.biometric.DeferredProvider as FragmentOwnerProducer
import app.parameters.CaptureParametersProducer
import app.navigation9.DispatchingFunction0 as FragmentParametersProducer
import app.payment.card.CreditCardViewModel
import app.payment.creditcard.CreditCardParametersProducer
import app.payment.methods.PaymentMethodsParametersProducer
import app.picker.ProductCustomizationParametersProducer
import app.picker.ProductCustomizationProvider
import app.reviews.helpcenter.HelpCenterBaseViewModel
import app.sdk.util.createViewModel
import app.ui.actions2.AlriLinViewModel
import diagnostic.camera.CameraBeforeStepViewModel
import diagnostic.camera.CameraParentViewModel
import diagnostic.camera.CameraPermissionStepViewModel
import diagnostic.camera.CameraTestViewModel
import diagnostic.declaration.DiagnosticTestDeclarationViewModel
import diagnostic.onboarding.OwnerSupplier
import diagnostic.test.declarative.DeclarativeTestViewModel
import cartoption.swap.CartOptionSwapViewModelBase
import payment.checkout.CheckoutBaseViewModel
import app.home.viewmodel.BaseViewModel as HomeBaseViewModel
import kotlin.jvm.internal.Lambda
import com.jalnerio.features.buyback.banking.ui.preview.BuybackBankingPreviewFragment
import com.jalnerio.features.buyback.mysales.counteroffer.reject.ui.BuybackRejectCounterOfferFragment
import com.jalnerio.features.buyback.mysales.details.ui.BuybackMySaleDetailsDialogFragment
import com.jalnerio.features.cart.product.options.recommendation.view.CartOptionRecommendationFragment
import com.jalnerio.features.cart.product.options.swap.CartProductSwapOptionFragment
import com.jalnerio.features.diagnostic.onboarding.orders.OrderPickFragment
import com.jalnerio.features.diagnostic.tests.testsuites.brightness.BrightnessTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraCaptureFragment
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraIntroFragment
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraPermissionFragment
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.ConnectivityPermissionFragment
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.ConnectivityTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.ConnectivityTestSuiteFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.bodystate.DeviceBodyStateTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.functional.FunctionalTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.grade.bodystate.GradeBodyStateTestFragment
import com.jalnerio.features.ecommerce.product.customizationmodal.ui.ProductCustomizationDialogFragment
import com.jalnerio.features.ecommerce.reviews.collection.ui.helpcenter.HelpCenterDialogFragment
import com.jalnerio.features.funnel.questions.pages.noOffer.ui.NoOfferFragment
import com.jalnerio.features.funnel.questions.pages.offer.OfferFragment
import com.jalnerio.features.health.management.diagnosis.core.dialog.DiagnosisInformativeDialog
import com.jalnerio.features.home.ui.tabs.products.ProductsTabHomeFragment
import com.jalnerio.payment.methods.ui.PaymentMethodsDialog
import com.jalnerio.payment.ui.creditcard.ui.CyvoTec

/**
 * Resolves the view model picked by [caseId] from the owner's view model store and the
 * fragment's Koin scope; case 12 instead runs the constraint blocks of the given layout items.
 */
class ViewModelFactoryLambda(
    @JvmField val receiver: Any?,
    @JvmField val owner: Any?,
    @JvmField val extra: Any?,
    @JvmField val caseId: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Each call reads the four fields and resolves again. This method keeps no view model of its
     * own between calls.
     */
    override fun invoke(): Any? {
        // caseId selects one branch. The values 0 to 28 each have their own branch. Every other
        // value, negative ones included, falls to the final branch for GradeBodyStateTestFragment.
        // Each branch casts owner, receiver and extra to the types that branch expects. A null or
        // mismatched field throws at its cast, before createViewModel is reached.
        return when (caseId) {
            0 -> {
                // Cases 0 to 4 take the store from the BrightnessOwnerProducer's fragment, while
                // the creation extras and the Koin scope come from the receiver. All five
                // brightness view models resolve against that one store with a
                // BrightnessParametersProducer.
                val ref = (owner as BrightnessOwnerProducer).fragment.viewModelStore
                val fragment = receiver as BrightnessTestFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                // The Koin scope is looked up from the receiver at call time, not captured when
                // this object is built.
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    BrightnessQuestionViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as BrightnessTestSupplier,
                )
            }

            1 -> {
                val ref = (owner as BrightnessOwnerProducer).fragment.viewModelStore
                val fragment = receiver as BrightnessTestFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    BrightnessTestViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as BrightnessTestSupplier,
                )
            }

            2 -> {
                val ref = (owner as BrightnessOwnerProducer).fragment.viewModelStore
                val fragment = receiver as BrightnessTestFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    BrightnessPermissionViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as BrightnessTestSupplier,
                )
            }

            3 -> {
                val ref = (owner as BrightnessOwnerProducer).fragment.viewModelStore
                val fragment = receiver as BrightnessTestFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    BrightnessPreStartViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as BrightnessTestSupplier,
                )
            }

            4 -> {
                val ref = (owner as BrightnessOwnerProducer).fragment.viewModelStore
                val fragment = receiver as BrightnessTestFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    BrightnessRunningViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as BrightnessTestSupplier,
                )
            }

            5 -> {
                // Cases 5 to 10 and 13 to 21 read the store from a FragmentOwnerProducer target.
                // That target is cast to the same fragment class as the receiver, yet the store
                // and the scope may still come from two different instances of it.
                val ref = ((owner as FragmentOwnerProducer).target as BuybackRejectCounterOfferFragment).viewModelStore
                val fragment = receiver as BuybackRejectCounterOfferFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    BaseScreenActivity::class, ref, null, creationExtras, null, koinScope,
                    extra as com.braze.ui.inappmessage.e_2,
                )
            }

            6 -> {
                val ref = ((owner as FragmentOwnerProducer).target as BuybackBankingPreviewFragment).viewModelStore
                val fragment = receiver as BuybackBankingPreviewFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    LoyaltyMapper::class, ref, null, creationExtras, null, koinScope,
                    extra as com.braze.ui.inappmessage.e_2,
                )
            }

            7 -> {
                val ref = ((owner as FragmentOwnerProducer).target as CameraCaptureFragment).viewModelStore
                val fragment = receiver as CameraCaptureFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    CameraTestViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as CaptureParametersProducer,
                )
            }

            8 -> {
                val ref = ((owner as FragmentOwnerProducer).target as CameraIntroFragment).viewModelStore
                val fragment = receiver as CameraIntroFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    CameraBeforeStepViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as FragmentParametersProducer,
                )
            }

            9 -> {
                val ref = ((owner as FragmentOwnerProducer).target as CameraPermissionFragment).viewModelStore
                val fragment = receiver as CameraPermissionFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    CameraPermissionStepViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as FragmentParametersProducer,
                )
            }

            10 -> {
                val ref = ((owner as FragmentOwnerProducer).target as CameraTestFragment).viewModelStore
                val fragment = receiver as CameraTestFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    CameraParentViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as FragmentParametersProducer,
                )
            }

            11 -> {
                // Case 11 takes the store from ProductCustomizationProvider.fragment, not from a
                // target, and expects a ProductCustomizationDialogFragment as the receiver.
                val ref = (owner as ProductCustomizationProvider).fragment.viewModelStore
                val fragment = receiver as ProductCustomizationDialogFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    BaseScreenViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as ProductCustomizationParametersProducer,
                )
            }

            // Case 12 creates no view model. It applies constraint blocks to layout items and
            // returns Unit, so a caller reading the result must not expect a view model here.
            12 -> {
                // The receiver must be a List. An empty list runs no iteration, never casts owner
                // or extra, and returns Unit straight away.
                val items = receiver as List<*>
                // Each item appends exactly one entry to the AddressOrigin's layoutData. The entry
                // is null when the item carries no use case, so layoutData grows by items.size.
                // extra is cast again on every iteration.
                for (index in items.indices) {
                    // Every item must be a MeasureScope or the cast throws. A parent data of any
                    // other type turns into null here instead of throwing.
                    val useCase = (items[index] as MeasureScope).parentData() as? GetSelectableCountryAndStatesUseCase
                    if (useCase != null) {
                        // Each use case gets a fresh scope keyed by its reference id, so tasks
                        // gathered from one block never run for another item.
                        val scope = ConstraintBlockScope(useCase.reference.id)
                        // The block fills scope.tasks. The loop below runs those tasks only after
                        // the block has returned, in the order scope.tasks holds them.
                        useCase.block.invoke(scope)
                        // The owner is cast to MarketsConfig only when an item has a use case. An
                        // owner of another type therefore fails only once such an item appears,
                        // and the cast repeats for each matching item.
                        val marketsConfig = owner as MarketsConfig
                        for (task in scope.tasks) {
                            // Every task of this item receives the same MarketsConfig instance.
                            task.invoke(marketsConfig)
                        }
                    }
                    (extra as AddressOrigin).layoutData.add(useCase)
                }
                // Unit is returned only after every item has been processed. An exception from a
                // block or a task stops the loop and leaves layoutData with entries for the
                // earlier items only.
                Unit
            }

            13 -> {
                val ref = ((owner as FragmentOwnerProducer).target as CartOptionRecommendationFragment).viewModelStore
                val fragment = receiver as CartOptionRecommendationFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    BaseCrossSellViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as FragmentParametersProducer,
                )
            }

            14 -> {
                val ref = ((owner as FragmentOwnerProducer).target as ConnectivityPermissionFragment).viewModelStore
                val fragment = receiver as ConnectivityPermissionFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    LocationPermissionViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as FragmentParametersProducer,
                )
            }

            15 -> {
                val ref = ((owner as FragmentOwnerProducer).target as ConnectivityTestFragment).viewModelStore
                val fragment = receiver as ConnectivityTestFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    ConnectivityTestViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as ConnectivityTestParametersProducer,
                )
            }

            16 -> {
                val ref = ((owner as FragmentOwnerProducer).target as ConnectivityTestSuiteFragment).viewModelStore
                val fragment = receiver as ConnectivityTestSuiteFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    StartViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as ConnectivitySuiteParametersProducer,
                )
            }

            17 -> {
                val ref = ((owner as FragmentOwnerProducer).target as CyvoTec).viewModelStore
                val fragment = receiver as CyvoTec
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    CreditCardViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as CreditCardParametersProducer,
                )
            }

            18 -> {
                val ref = ((owner as FragmentOwnerProducer).target as CartProductSwapOptionFragment).viewModelStore
                val fragment = receiver as CartProductSwapOptionFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    CartOptionSwapViewModelBase::class, ref, null, creationExtras, null, koinScope,
                    extra as CommonParametersProducer,
                )
            }

            19 -> {
                val ref = ((owner as FragmentOwnerProducer).target as HelpCenterDialogFragment).viewModelStore
                val fragment = receiver as HelpCenterDialogFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    HelpCenterBaseViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as CommonParametersProducer,
                )
            }

            20 -> {
                val ref = ((owner as FragmentOwnerProducer).target as PaymentMethodsDialog).viewModelStore
                val fragment = receiver as PaymentMethodsDialog
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    CheckoutBaseViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as PaymentMethodsParametersProducer,
                )
            }

            21 -> {
                val ref = ((owner as FragmentOwnerProducer).target as BuybackMySaleDetailsDialogFragment).viewModelStore
                val fragment = receiver as BuybackMySaleDetailsDialogFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    AlriLinViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as SaleDetailsParametersProducer,
                )
            }

            22 -> {
                // Cases 22 to 24 and 26 onward read the store from an OwnerSupplier target.
                // Passing a FragmentOwnerProducer here throws at the cast, and the reverse holds
                // for the FragmentOwnerProducer cases.
                val ref = ((owner as OwnerSupplier).target as DiagnosisInformativeDialog).viewModelStore
                val fragment = receiver as DiagnosisInformativeDialog
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    DiagnosisInformativeViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as CommonParametersProducer,
                )
            }

            23 -> {
                val ref = ((owner as OwnerSupplier).target as OrderPickFragment).viewModelStore
                val fragment = receiver as OrderPickFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    DiagnosticOrdersViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as CommonParametersProducer,
                )
            }

            24 -> {
                val ref = ((owner as OwnerSupplier).target as DeviceBodyStateTestFragment).viewModelStore
                val fragment = receiver as DeviceBodyStateTestFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    DeclarativeTestViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as CommonParametersProducer,
                )
            }

            25 -> {
                // Case 25 takes the store from HomeTabOwnerProducer.fragment. The receiver must be
                // a ProductsTabHomeFragment and extra a HomeTabParametersProducer.
                val ref = (owner as HomeTabOwnerProducer).fragment.viewModelStore
                val fragment = receiver as ProductsTabHomeFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    HomeBaseViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as HomeTabParametersProducer,
                )
            }

            26 -> {
                val ref = ((owner as OwnerSupplier).target as NoOfferFragment).viewModelStore
                val fragment = receiver as NoOfferFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    RecyclingBaseViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as FunnelParametersProducer,
                )
            }

            27 -> {
                val ref = ((owner as OwnerSupplier).target as FunctionalTestFragment).viewModelStore
                val fragment = receiver as FunctionalTestFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    FunctionalDeclarativeScreen::class, ref, null, creationExtras, null, koinScope,
                    extra as FunnelParametersProducer,
                )
            }

            28 -> {
                val ref = ((owner as OwnerSupplier).target as OfferFragment).viewModelStore
                val fragment = receiver as OfferFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    app.reviews.bottomsheets.BaseViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as FunnelParametersProducer,
                )
            }

            else -> {
                // This branch also catches every caseId outside 0 to 28, not only the id meant for
                // it. An unexpected id therefore fails at these casts, unless the fields happen to
                // hold an OwnerSupplier whose target is a GradeBodyStateTestFragment, a
                // GradeBodyStateTestFragment receiver and a FunnelParametersProducer.
                val ref = ((owner as OwnerSupplier).target as GradeBodyStateTestFragment).viewModelStore
                val fragment = receiver as GradeBodyStateTestFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                createViewModel(
                    DiagnosticTestDeclarationViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as FunnelParametersProducer,
                )
            }
        }
    }
}
