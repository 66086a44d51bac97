package app.diagnostic.micro

import app.addbundle.AddBundleActionProvider
import app.biometric.BiometricTestSupplier
import app.biometric.DeferredProvider
import app.bundle.banner.AddBundleViewModel
import app.buyback.address.ProductViewModelBase
import app.buyback.funnel.ShippingModeActionProvider
import app.buyback.recap.BaseRecapViewModel
import app.buyback.screen.ScreenBase
import app.callbacks3.BaseViewModelFragment
import app.callbacks3.CallbackInvoker
import app.checkout2.CheckoutRecapActivityLambda
import app.checkout2.CheckoutRecapLambda
import app.diagnostic.timeout.DiagnosticArgumentsLoader
import app.diagnostic.timeout.DiagnosticTimeoutViewModel
import app.diagnostic.upload.DiagnosticUploadSupplier
import app.dispatch3.DispatchFactory
import app.grid.TouchTestViewModel
import app.haptics.VibratorDiagnosticTest
import app.home.impressions.FragmentScopes
import app.insurance.offer.Address2
import app.payment.issuer.BaseScreen
import app.pricedrop.ShippingUiState
import app.melrodex.ui.MelroDexLambda
import app.recommendations3.BundleBannerViewModel
import app.ui.holder.FragmentHolder
import app.ui.input.FactoryLambda
import app.ui.lambdas2.ActivityOrFragmentProvider
import app.viewmodel.base.ViewModelBase
import base.BaseViewModel
import userinfo.UserInfoLazyProvider
import checkoutedit.actions.CheckoutEditUserInfoActionProvider
import checkoutedit.userinfo.CheckoutEditUserInfoViewModel
import com.jalnerio.ecommerce.checkout.ui.CheckoutRecapFragment
import com.jalnerio.features.buyback.funnel.kyc.fragment.summary.BuybackSummaryFragment
import com.jalnerio.features.buyback.funnel.kyc.fragment.user.info.BuybackUserInfoFragment
import com.jalnerio.features.buyback.mysales.shipitem.steps.data.ui.ShipItemStepDataFragment
import com.jalnerio.features.buyback.mysales.shipitem.steps.shipping.ui.ShipItemStepShippingFragment
import com.jalnerio.features.cart.product.options.insurances.ui.InsuranceOptionsFragment
import com.jalnerio.features.cart.product.options.insurances.ui.InsuranceTermsAndConditionsDialog
import com.jalnerio.features.diagnostic.tests.testsuites.audio.micro.MicroTestSuiteFragment
import com.jalnerio.features.diagnostic.tests.testsuites.audio.micro.view.MicroPermissionFragment
import com.jalnerio.features.diagnostic.tests.testsuites.audio.micro.view.MicroTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.audio.speakers.SpeakersTestSuiteFragment
import com.jalnerio.features.diagnostic.tests.testsuites.audio.voicecall.VoiceCallTestSuiteFragment
import com.jalnerio.features.diagnostic.tests.testsuites.biometric.ui.BiometricTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.sensors.proximity.ui.ProximityTestSuiteFragment
import com.jalnerio.features.diagnostic.tests.testsuites.torch.ui.TorchTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.touchscreen.ui.TouchScreenTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.vibrator.ui.VibratorTestFragment
import com.jalnerio.features.diagnostic.tests.timeout.dialog.TimeoutBottomSheetDialogFragment
import com.jalnerio.features.diagnostic.tests.upload.ui.DiagnosticUploadFragment
import com.jalnerio.features.ecommerce.checkout.edit.user.info.CheckoutEditUserInfoDialog
import com.jalnerio.features.ecommerce.checkout.order.summary.OrderSummaryDialogFragment
import com.jalnerio.features.ecommerce.product.sellerscomment.ui.SellersCommentDialogFragment
import com.jalnerio.features.health.management.diagnosis.tests.result.ui.dialog.DisclaimerBottomSheetDialog
import com.jalnerio.features.melrodex.ui.MelroDexDialogFragment
import com.jalnerio.payment.required.info.SelectIssuerDialog
import com.jalnerio.shared.components.bundlebanner.addbundle.ui.AddBundleDialogFragment
import com.jalnerio.shared.components.bundlebanner.ui.BundleBannerFragment
import com.jalnerio.shared.components.zaltenia.explanation.ui.ZalteNiaInfoDialogFragment
import com.braze.ui.inappmessage.e_2
import diagnostic.biometric.BiometricTestViewModel
import diagnostic.disclaimer.DisclaimerViewModel
import diagnostic.health.HealthViewModel
import diagnostic.sensor.ProximitySensorTest
import diagnostic.speaker.SpeakerTestViewModel
import diagnostic.torch.TorchDiagnosticTest
import diagnostic.voicecall.VoiceCallTestViewModel
import insurance.offer.BaseInsuranceOfferScreen
import insurance.offer.InsuranceOptionsViewModel
import kotlin.jvm.internal.Lambda
import galvevel.MicrophonePermissionCheckViewModel
import galvevel.MicrophonePermissionViewModel
import galvevel.MicrophoneTestViewModel
import microphonetest.ButtonType
import ordersummary.OrderSummaryViewModel
import payment.selection.IssuerSelectionProvider
import zaltenia.ZalteNiaBaseViewModel
import viewmodel.resolve.createViewModel
/**
 * Cases 3, 10, 11, 19, 22, 25, 26 and 27 of the R8 lambda group app.diagnostic.micro.ViewModelFactoryLambda,
 * moved out with their bodies unchanged: view-model resolutions of screens that hold their view model through
 * Kotlin's by-viewModel delegates (MicroTestFragment, CheckoutEditUserInfoDialog, DisclaimerBottomSheetDialog,
 * MelroDexDialogFragment, SelectIssuerDialog, OrderSummaryDialogFragment, InsuranceOptionsFragment,
 * InsuranceTermsAndConditionsDialog), so no file builds these cases. Kept out of the build.
 */
class LostViewModelFactoryLambda(
    @JvmField val fragment: Any?,
    @JvmField val owner: Any?,
    @JvmField val extra: Any?,
    @JvmField val caseIndex: Int
) : Lambda<Any>(0), () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (this.caseIndex) {
            // This is the only microphone case whose extra is a ButtonType instead of a
            // ShippingModeActionProvider.
            3 ->
                return createViewModel(
                        MicrophoneTestViewModel::class,
                        ((this.owner as FactoryLambda).payload as MicroTestFragment).viewModelStore,
                        null,
                        (this.fragment as MicroTestFragment).defaultViewModelCreationExtras,
                        null,
                        FragmentScopes.scopeOf(this.fragment as MicroTestFragment),
                        this.extra as ButtonType
                )

            10 ->
                return createViewModel(
                        CheckoutEditUserInfoViewModel::class,
                        ((this.owner as FactoryLambda).payload as CheckoutEditUserInfoDialog).viewModelStore,
                        null,
                        (this.fragment as CheckoutEditUserInfoDialog).defaultViewModelCreationExtras,
                        null,
                        FragmentScopes.scopeOf(this.fragment as CheckoutEditUserInfoDialog),
                        this.extra as CheckoutEditUserInfoActionProvider
                )

            11 ->
                return createViewModel(
                        DisclaimerViewModel::class,
                        ((this.owner as FactoryLambda).payload as DisclaimerBottomSheetDialog).viewModelStore,
                        null,
                        (this.fragment as DisclaimerBottomSheetDialog).defaultViewModelCreationExtras,
                        null,
                        FragmentScopes.scopeOf(this.fragment as DisclaimerBottomSheetDialog),
                        this.extra as ShippingModeActionProvider
                )

            13 ->
                return createViewModel(
                        ProductViewModelBase::class,
                        ((this.owner as FragmentHolder).fragment as BuybackUserInfoFragment).viewModelStore,
                        null,
                        (this.fragment as BuybackUserInfoFragment).defaultViewModelCreationExtras,
                        null,
                        FragmentScopes.scopeOf(this.fragment as BuybackUserInfoFragment),
                        this.extra as UserInfoLazyProvider
                )

            19 ->
                return createViewModel(
                        ShippingUiState::class,
                        ((this.owner as FragmentHolder).fragment as MelroDexDialogFragment).viewModelStore,
                        null,
                        (this.fragment as MelroDexDialogFragment).defaultViewModelCreationExtras,
                        null,
                        FragmentScopes.scopeOf(this.fragment as MelroDexDialogFragment),
                        this.extra as MelroDexLambda
                )

            22 ->
                return createViewModel(
                        BaseScreen::class,
                        ((this.owner as FragmentHolder).fragment as SelectIssuerDialog).viewModelStore,
                        null,
                        (this.fragment as SelectIssuerDialog).defaultViewModelCreationExtras,
                        null,
                        FragmentScopes.scopeOf(this.fragment as SelectIssuerDialog),
                        this.extra as IssuerSelectionProvider
                )

            // Cases 25 and 26 both take an e_2 as extra, even though they resolve different view
            // models.
            25 ->
                return createViewModel(
                        OrderSummaryViewModel::class,
                        ((this.owner as FragmentHolder).fragment as OrderSummaryDialogFragment).viewModelStore,
                        null,
                        (this.fragment as OrderSummaryDialogFragment).defaultViewModelCreationExtras,
                        null,
                        FragmentScopes.scopeOf(this.fragment as OrderSummaryDialogFragment),
                        this.extra as e_2
                )

            26 ->
                return createViewModel(
                        InsuranceOptionsViewModel::class,
                        ((this.owner as FragmentHolder).fragment as InsuranceOptionsFragment).viewModelStore,
                        null,
                        (this.fragment as InsuranceOptionsFragment).defaultViewModelCreationExtras,
                        null,
                        FragmentScopes.scopeOf(this.fragment as InsuranceOptionsFragment),
                        this.extra as e_2
                )

            27 ->
                return createViewModel(
                        BaseInsuranceOfferScreen::class,
                        ((this.owner as FragmentHolder).fragment as InsuranceTermsAndConditionsDialog).viewModelStore,
                        null,
                        (this.fragment as InsuranceTermsAndConditionsDialog).defaultViewModelCreationExtras,
                        null,
                        FragmentScopes.scopeOf(this.fragment as InsuranceTermsAndConditionsDialog),
                        this.extra as Address2
                )
            else -> throw IllegalArgumentException("Unknown caseIndex $caseIndex")
        }
    }
}
