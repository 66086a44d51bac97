/*
 * Resolves one screen's view model per caseId. The ViewModelStore comes from the fragment held by
 * owner, while the creation extras and Koin scope come from the fragment passed as receiver. Both
 * go to createViewModel, together with a view-model class and the parameters producer passed as
 * extra, and invoke returns the result. The cases differ only in the fragment type they cast to,
 * the class they request and the producer type extra must have. owner is a FragmentOwnerProducer
 * whose target is read in every case except 11, which takes the store from a
 * ProductCustomizationProvider's fragment.
 */
package app.diagnostic.brightness

import app.base5.BaseScreenActivity
import app.buyback.payment.LoyaltyMapper
import app.buyback.sales.SaleDetailsParametersProducer
import app.cart.crosssell.BaseCrossSellViewModel
import app.checkout.viewmodel.BaseScreenViewModel
import app.common.CommonParametersProducer
import app.connectivity.parameters.ConnectivitySuiteParametersProducer
import app.connectivity.parameters.ConnectivityTestParametersProducer
import app.connectivity3.ConnectivityTestViewModel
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
import app.funnel.FunnelParametersProducer
import app.health.diagnosis.DiagnosisInformativeViewModel
import app.home.impressions.KoinUtils
import app.home.tabs.HomeTabOwnerProducer
import app.home.tabs.HomeTabParametersProducer
import app.layout.MeasureScope
import app.owner.FragmentOwnerProducer
import app.parameters.CaptureParametersProducer
import app.parameters.FragmentParametersProducer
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
import kotlin.jvm.functions.Function0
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
 * Cases 5, 6, 11, 14, 15, 16, 17, 19 (HelpCenterDialogFragment), 20 and 21 of the R8 lambda group app.diagnostic.brightness.ViewModelFactoryLambda,
 * moved out with their bodies unchanged: view-model resolutions of screens that hold their view model through
 * Kotlin's `by viewModel` delegates, so no file builds these cases. Kept out of the build.
 */
class LostViewModelFactoryLambda(
    @JvmField val receiver: Any?,
    @JvmField val owner: Any?,
    @JvmField val extra: Any?,
    @JvmField val caseId: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * All three untyped fields are cast per case, so a field of the wrong type throws
     * ClassCastException at the first cast that meets it, before createViewModel is called. An
     * unknown caseId throws IllegalArgumentException.
     */
    override fun invoke(): Any? {
        // caseId picks the branch. For example, 15 casts both owner's target and receiver to
        // ConnectivityTestFragment and asks for a ConnectivityTestViewModel.
        return when (caseId) {
            5 -> {
                // The store is taken from owner's target rather than from receiver, so the created
                // view model lives in whichever fragment the producer points at. When it points at
                // receiver itself, both are the same fragment.
                val ref = ((owner as FragmentOwnerProducer).target as BuybackRejectCounterOfferFragment).viewModelStore
                // receiver must have the same fragment type as owner's target; a different screen
                // here fails the cast.
                val fragment = receiver as BuybackRejectCounterOfferFragment
                // Creation extras come from receiver, the fragment asking for the model, not from
                // the fragment whose store is used.
                val creationExtras = fragment.defaultViewModelCreationExtras
                // The Koin scope is likewise looked up from receiver, so the model's dependencies
                // are resolved in that fragment's scope.
                val koinScope = KoinUtils.getKoinScope(fragment)
                // The arguments are the requested class, the store, null, the extras, null, the
                // scope and the producer in extra. This order repeats in every case below; case 5
                // requests BaseScreenActivity::class with an e_2 producer.
                createViewModel(
                    BaseScreenActivity::class, ref, null, creationExtras, null, koinScope,
                    extra as com.braze.ui.inappmessage.e_2,
                )
            }

            // Same steps as case 5 for BuybackBankingPreviewFragment, requesting
            // LoyaltyMapper::class with an e_2 producer.
            6 -> {
                val ref = ((owner as FragmentOwnerProducer).target as BuybackBankingPreviewFragment).viewModelStore
                val fragment = receiver as BuybackBankingPreviewFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = KoinUtils.getKoinScope(fragment)
                createViewModel(
                    LoyaltyMapper::class, ref, null, creationExtras, null, koinScope,
                    extra as com.braze.ui.inappmessage.e_2,
                )
            }

            // Case 11 reads the store from ProductCustomizationProvider.fragment without casting
            // that fragment, so only receiver is checked to be a
            // ProductCustomizationDialogFragment.
            11 -> {
                val ref = (owner as ProductCustomizationProvider).fragment.viewModelStore
                val fragment = receiver as ProductCustomizationDialogFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = KoinUtils.getKoinScope(fragment)
                // Here the producer must be a ProductCustomizationParametersProducer.
                createViewModel(
                    BaseScreenViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as ProductCustomizationParametersProducer,
                )
            }

            // ConnectivityPermissionFragment gets LocationPermissionViewModel, built with a
            // FragmentParametersProducer.
            14 -> {
                val ref = ((owner as FragmentOwnerProducer).target as ConnectivityPermissionFragment).viewModelStore
                val fragment = receiver as ConnectivityPermissionFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = KoinUtils.getKoinScope(fragment)
                createViewModel(
                    LocationPermissionViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as FragmentParametersProducer,
                )
            }

            // ConnectivityTestFragment gets ConnectivityTestViewModel, with a
            // ConnectivityTestParametersProducer.
            15 -> {
                val ref = ((owner as FragmentOwnerProducer).target as ConnectivityTestFragment).viewModelStore
                val fragment = receiver as ConnectivityTestFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = KoinUtils.getKoinScope(fragment)
                // The producer cast happens as an argument, so a wrong producer type fails only
                // after the store, extras and scope have already been read.
                createViewModel(
                    ConnectivityTestViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as ConnectivityTestParametersProducer,
                )
            }

            // ConnectivityTestSuiteFragment gets StartViewModel from a
            // ConnectivitySuiteParametersProducer.
            16 -> {
                val ref = ((owner as FragmentOwnerProducer).target as ConnectivityTestSuiteFragment).viewModelStore
                val fragment = receiver as ConnectivityTestSuiteFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = KoinUtils.getKoinScope(fragment)
                createViewModel(
                    StartViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as ConnectivitySuiteParametersProducer,
                )
            }

            // CyvoTec gets CreditCardViewModel with a CreditCardParametersProducer.
            17 -> {
                val ref = ((owner as FragmentOwnerProducer).target as CyvoTec).viewModelStore
                val fragment = receiver as CyvoTec
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = KoinUtils.getKoinScope(fragment)
                createViewModel(
                    CreditCardViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as CreditCardParametersProducer,
                )
            }

            // HelpCenterDialogFragment gets HelpCenterBaseViewModel. Its producer is a
            // CommonParametersProducer rather than a screen-specific type.
            19 -> {
                val ref = ((owner as FragmentOwnerProducer).target as HelpCenterDialogFragment).viewModelStore
                val fragment = receiver as HelpCenterDialogFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = KoinUtils.getKoinScope(fragment)
                createViewModel(
                    HelpCenterBaseViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as CommonParametersProducer,
                )
            }

            // PaymentMethodsDialog gets CheckoutBaseViewModel with a
            // PaymentMethodsParametersProducer.
            20 -> {
                val ref = ((owner as FragmentOwnerProducer).target as PaymentMethodsDialog).viewModelStore
                val fragment = receiver as PaymentMethodsDialog
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = KoinUtils.getKoinScope(fragment)
                createViewModel(
                    CheckoutBaseViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as PaymentMethodsParametersProducer,
                )
            }

            // BuybackMySaleDetailsDialogFragment gets AlriLinViewModel with a
            // SaleDetailsParametersProducer. As in every case, the branch value is
            // createViewModel's result.
            21 -> {
                val ref = ((owner as FragmentOwnerProducer).target as BuybackMySaleDetailsDialogFragment).viewModelStore
                val fragment = receiver as BuybackMySaleDetailsDialogFragment
                val creationExtras = fragment.defaultViewModelCreationExtras
                val koinScope = KoinUtils.getKoinScope(fragment)
                createViewModel(
                    AlriLinViewModel::class, ref, null, creationExtras, null, koinScope,
                    extra as SaleDetailsParametersProducer,
                )
            }

            else -> throw IllegalArgumentException("Unknown caseId $caseId")
        }
    }
}
