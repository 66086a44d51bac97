/*
 * Resolves one screen's view model on demand. Each instance holds a fragment, an owner, an extra
 * argument and a case number, and invoke picks the branch for that number. Every branch calls
 * createViewModel with the same argument layout: the view model's class, a ViewModelStore read
 * from a fragment that the owner wraps, null, the fragment's default creation extras, null, a
 * scope from FragmentScopes.scopeOf, and the extra cast to a type fixed for that branch. Nothing
 * is cached here, so each call to invoke calls createViewModel again.
 */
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
 * Cases 0-3, 6, 7, 9-13, 15, 16, 19, 21-27 and the else case of the R8 lambda group
 * app.diagnostic.micro.ViewModelFactoryLambda, moved out with their bodies unchanged: view-model resolutions of
 * screens that hold their view model through Kotlin's by-viewModel delegates (MicroTestSuiteFragment,
 * ProximityTestSuiteFragment, MicroPermissionFragment, MicroTestFragment, BuybackSummaryFragment,
 * CheckoutRecapFragment, TorchTestFragment, CheckoutEditUserInfoDialog, DisclaimerBottomSheetDialog,
 * SpeakersTestSuiteFragment, BuybackUserInfoFragment, VoiceCallTestSuiteFragment, TouchScreenTestFragment,
 * MelroDexDialogFragment, ZalteNiaInfoDialogFragment, SelectIssuerDialog, VibratorTestFragment,
 * TimeoutBottomSheetDialogFragment, OrderSummaryDialogFragment, InsuranceOptionsFragment,
 * InsuranceTermsAndConditionsDialog, DiagnosticUploadFragment), so no file builds these cases. Kept out of the
 * build.
 */
class LostViewModelFactoryLambda(
    @JvmField val fragment: Any?,
    @JvmField val owner: Any?,
    @JvmField val extra: Any?,
    @JvmField val caseIndex: Int
) : Lambda<Any>(0), () -> Any {
    /**
     * Returns whatever createViewModel returns for the branch that caseIndex selects; the result
     * is typed Any, so the caller casts it to the view model it expects. Kotlin evaluates
     * arguments left to right, so each branch casts the owner's wrapped fragment first, then
     * fragment for the extras, then fragment again for the scope, then extra. The first cast that
     * meets a wrong type or a null throws, and createViewModel is never reached.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // Only 21 indices have their own branch: 0–3, 6, 7, 9–13, 15, 16, 19 and 21–27. Any other
        // value, such as 4, 8, 20, 28 or -1, falls to else and resolves HealthViewModel. That
        // branch then requires a DeferredProvider owner and a DiagnosticUploadFragment, and a
        // mismatch there throws rather than returning a default.
        when (this.caseIndex) {
            // MicrophonePermissionCheckViewModel for a MicroTestSuiteFragment. The store comes
            // from the owner's payload, which must itself be a MicroTestSuiteFragment, while the
            // extras and the scope come from fragment; extra must be a ShippingModeActionProvider.
            0 ->
                return createViewModel(
                        MicrophonePermissionCheckViewModel::class,
                        ((this.owner as FactoryLambda).payload as MicroTestSuiteFragment).viewModelStore,
                        null,
                        (this.fragment as MicroTestSuiteFragment).defaultViewModelCreationExtras,
                        null,
                        FragmentScopes.scopeOf(this.fragment as MicroTestSuiteFragment),
                        this.extra as ShippingModeActionProvider
                )

            // ProximitySensorTest is resolved as the view model of ProximityTestSuiteFragment. It
            // uses the same FactoryLambda owner shape and ShippingModeActionProvider extra as case
            // 0, with both payload and fragment cast to ProximityTestSuiteFragment.
            1 ->
                return createViewModel(
                        ProximitySensorTest::class,
                        ((this.owner as FactoryLambda).payload as ProximityTestSuiteFragment).viewModelStore,
                        null,
                        (this.fragment as ProximityTestSuiteFragment).defaultViewModelCreationExtras,
                        null,
                        FragmentScopes.scopeOf(this.fragment as ProximityTestSuiteFragment),
                        this.extra as ShippingModeActionProvider
                )

            // MicrophonePermissionViewModel for MicroPermissionFragment. This case differs from
            // case 0 only in the class and in the fragment type that payload and fragment must
            // have, so a MicroTestSuiteFragment passed here fails the cast.
            2 ->
                return createViewModel(
                        MicrophonePermissionViewModel::class,
                        ((this.owner as FactoryLambda).payload as MicroPermissionFragment).viewModelStore,
                        null,
                        (this.fragment as MicroPermissionFragment).defaultViewModelCreationExtras,
                        null,
                        FragmentScopes.scopeOf(this.fragment as MicroPermissionFragment),
                        this.extra as ShippingModeActionProvider
                )

            // MicrophoneTestViewModel for MicroTestFragment. This is the only branch in invoke
            // whose extra is a ButtonType, so an instance built with case 3 and a provider extra
            // throws at the last cast.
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

            // BaseRecapViewModel for BuybackSummaryFragment, with the store read from the
            // FactoryLambda payload. Indices 4 and 5 have no branch, so they skip this one and
            // reach else.
            6 ->
                return createViewModel(
                        BaseRecapViewModel::class,
                        ((this.owner as FactoryLambda).payload as BuybackSummaryFragment).viewModelStore,
                        null,
                        (this.fragment as BuybackSummaryFragment).defaultViewModelCreationExtras,
                        null,
                        FragmentScopes.scopeOf(this.fragment as BuybackSummaryFragment),
                        this.extra as ShippingModeActionProvider
                )

            // ScreenBase for CheckoutRecapFragment. This is the only branch whose owner is a
            // CheckoutRecapActivityLambda. Its fragment supplies the store without being cast
            // here, so its type is whatever that class declares; extra must be a
            // CheckoutRecapLambda.
            7 ->
                return createViewModel(
                        ScreenBase::class,
                        (this.owner as CheckoutRecapActivityLambda).fragment.viewModelStore,
                        null,
                        (this.fragment as CheckoutRecapFragment).defaultViewModelCreationExtras,
                        null,
                        FragmentScopes.scopeOf(this.fragment as CheckoutRecapFragment),
                        this.extra as CheckoutRecapLambda
                )

            // TorchDiagnosticTest as the view model of TorchTestFragment, with a FactoryLambda
            // owner and a ShippingModeActionProvider extra. Index 8 has no branch and falls
            // through to else.
            9 ->
                return createViewModel(
                        TorchDiagnosticTest::class,
                        ((this.owner as FactoryLambda).payload as TorchTestFragment).viewModelStore,
                        null,
                        (this.fragment as TorchTestFragment).defaultViewModelCreationExtras,
                        null,
                        FragmentScopes.scopeOf(this.fragment as TorchTestFragment),
                        this.extra as ShippingModeActionProvider
                )

            // CheckoutEditUserInfoViewModel for CheckoutEditUserInfoDialog. The dialog's
            // viewModelStore and defaultViewModelCreationExtras are read just as for the
            // fragments. Extra must be a CheckoutEditUserInfoActionProvider, which no other branch
            // uses.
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

            // DisclaimerViewModel for DisclaimerBottomSheetDialog. This is the sixth and last
            // branch with a ShippingModeActionProvider extra, after cases 0, 1, 2, 6 and 9.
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

            // SpeakerTestViewModel for SpeakersTestSuiteFragment, and the last branch whose owner
            // is a FactoryLambda. Its CallbackInvoker extra is shared with cases 15, 16, 21 and
            // 23, so the extra alone does not tell these cases apart; the fragment casts do.
            12 ->
                return createViewModel(
                        SpeakerTestViewModel::class,
                        ((this.owner as FactoryLambda).payload as SpeakersTestSuiteFragment).viewModelStore,
                        null,
                        (this.fragment as SpeakersTestSuiteFragment).defaultViewModelCreationExtras,
                        null,
                        FragmentScopes.scopeOf(this.fragment as SpeakersTestSuiteFragment),
                        this.extra as CallbackInvoker
                )

            // ProductViewModelBase for BuybackUserInfoFragment. From here up to else, the owner is
            // a FragmentHolder whose fragment field, cast to the screen type, gives the store;
            // extra must be a UserInfoLazyProvider.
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

            // VoiceCallTestViewModel for VoiceCallTestSuiteFragment, with a FragmentHolder owner
            // and a CallbackInvoker extra. Index 14 has no branch and resolves through else
            // instead.
            15 ->
                return createViewModel(
                        VoiceCallTestViewModel::class,
                        ((this.owner as FragmentHolder).fragment as VoiceCallTestSuiteFragment).viewModelStore,
                        null,
                        (this.fragment as VoiceCallTestSuiteFragment).defaultViewModelCreationExtras,
                        null,
                        FragmentScopes.scopeOf(this.fragment as VoiceCallTestSuiteFragment),
                        this.extra as CallbackInvoker
                )

            // TouchTestViewModel for TouchScreenTestFragment. Indices 17 and 18, which follow,
            // have no branch, so an instance built with them resolves HealthViewModel and needs
            // the else case's argument types.
            16 ->
                return createViewModel(
                        TouchTestViewModel::class,
                        ((this.owner as FragmentHolder).fragment as TouchScreenTestFragment).viewModelStore,
                        null,
                        (this.fragment as TouchScreenTestFragment).defaultViewModelCreationExtras,
                        null,
                        FragmentScopes.scopeOf(this.fragment as TouchScreenTestFragment),
                        this.extra as CallbackInvoker
                )

            // ShippingUiState is the class resolved for MelroDexDialogFragment. The extra must be
            // a MelroDexLambda, and index 20 after it has no branch.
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

            // ZalteNiaBaseViewModel for ZalteNiaInfoDialogFragment, with a CallbackInvoker extra.
            // It starts the run 21–27, the longest stretch of consecutive indices that each have a
            // branch.
            21 ->
                return createViewModel(
                        ZalteNiaBaseViewModel::class,
                        ((this.owner as FragmentHolder).fragment as ZalteNiaInfoDialogFragment).viewModelStore,
                        null,
                        (this.fragment as ZalteNiaInfoDialogFragment).defaultViewModelCreationExtras,
                        null,
                        FragmentScopes.scopeOf(this.fragment as ZalteNiaInfoDialogFragment),
                        this.extra as CallbackInvoker
                )

            // BaseScreen for SelectIssuerDialog. Extra must be an IssuerSelectionProvider, and
            // this is the only branch that takes that type.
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

            // VibratorDiagnosticTest for VibratorTestFragment, the fifth and last branch taking a
            // CallbackInvoker extra.
            23 ->
                return createViewModel(
                        VibratorDiagnosticTest::class,
                        ((this.owner as FragmentHolder).fragment as VibratorTestFragment).viewModelStore,
                        null,
                        (this.fragment as VibratorTestFragment).defaultViewModelCreationExtras,
                        null,
                        FragmentScopes.scopeOf(this.fragment as VibratorTestFragment),
                        this.extra as CallbackInvoker
                )

            // DiagnosticTimeoutViewModel for TimeoutBottomSheetDialogFragment; extra must be a
            // DiagnosticArgumentsLoader. Store, extras and scope all expect the same screen type,
            // but only the owner's wrapped fragment feeds the store.
            24 ->
                return createViewModel(
                        DiagnosticTimeoutViewModel::class,
                        ((this.owner as FragmentHolder).fragment as TimeoutBottomSheetDialogFragment).viewModelStore,
                        null,
                        (this.fragment as TimeoutBottomSheetDialogFragment).defaultViewModelCreationExtras,
                        null,
                        FragmentScopes.scopeOf(this.fragment as TimeoutBottomSheetDialogFragment),
                        this.extra as DiagnosticArgumentsLoader
                )

            // OrderSummaryViewModel for OrderSummaryDialogFragment. Extra is cast to e_2, the same
            // type as in case 26, so those two branches differ only in view model class and
            // fragment type.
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

            // InsuranceOptionsViewModel for InsuranceOptionsFragment, with the extra cast to e_2
            // as in case 25.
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

            // BaseInsuranceOfferScreen for InsuranceTermsAndConditionsDialog, with an Address2
            // extra. This is the highest index with a branch, so 28 and above reach else.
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

            else ->
                return createViewModel(
                        HealthViewModel::class,
                        ((this.owner as DeferredProvider).target as DiagnosticUploadFragment).viewModelStore,
                        null,
                        (this.fragment as DiagnosticUploadFragment).defaultViewModelCreationExtras,
                        null,
                        FragmentScopes.scopeOf(this.fragment as DiagnosticUploadFragment),
                        this.extra as DiagnosticUploadSupplier
                )
        }
    }
}
