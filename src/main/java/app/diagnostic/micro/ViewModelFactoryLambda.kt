package app.diagnostic.micro

import app.biometric.BiometricTestSupplier
import app.biometric.DeferredProvider
import app.bundle.banner.BundleBannerViewModel as AddBundleViewModel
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
import app.dispatch3.ShipItemFragmentProvider as DispatchFactory
import app.grid.TouchTestViewModel
import app.haptics.VibratorDiagnosticTest
import app.home.impressions.getKoinScope
import app.bundle.banner.BundleBannerViewModel
import app.ui.input.FactoryLambda
import app.ui.lambdas2.ActivityOrFragmentProvider
import app.viewmodel.base.ViewModelBase
import base.BaseViewModel
import com.jalnerio.ecommerce.checkout.ui.CheckoutRecapFragment
import com.jalnerio.features.buyback.funnel.kyc.fragment.summary.BuybackSummaryFragment
import com.jalnerio.features.buyback.mysales.shipitem.steps.data.ui.ShipItemStepDataFragment
import com.jalnerio.features.buyback.mysales.shipitem.steps.shipping.ui.ShipItemStepShippingFragment
import com.jalnerio.features.diagnostic.tests.testsuites.audio.micro.MicroTestSuiteFragment
import com.jalnerio.features.diagnostic.tests.testsuites.audio.micro.view.MicroPermissionFragment
import com.jalnerio.features.diagnostic.tests.testsuites.audio.speakers.SpeakersTestSuiteFragment
import com.jalnerio.features.diagnostic.tests.testsuites.audio.voicecall.VoiceCallTestSuiteFragment
import com.jalnerio.features.diagnostic.tests.testsuites.biometric.ui.BiometricTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.sensors.proximity.ui.ProximityTestSuiteFragment
import com.jalnerio.features.diagnostic.tests.testsuites.torch.ui.TorchTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.touchscreen.ui.TouchScreenTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.vibrator.ui.VibratorTestFragment
import com.jalnerio.features.diagnostic.tests.timeout.dialog.TimeoutBottomSheetDialogFragment
import com.jalnerio.features.diagnostic.tests.upload.ui.DiagnosticUploadFragment
import com.jalnerio.features.ecommerce.product.sellerscomment.ui.SellersCommentDialogFragment
import com.jalnerio.shared.components.bundlebanner.addbundle.ui.AddBundleDialogFragment
import com.jalnerio.shared.components.bundlebanner.ui.BundleBannerFragment
import com.jalnerio.shared.components.zaltenia.explanation.ui.ZalteNiaInfoDialogFragment
import diagnostic.biometric.BiometricTestViewModel
import diagnostic.health.HealthViewModel
import diagnostic.sensor.ProximitySensorTest
import diagnostic.speaker.SpeakerTestViewModel
import diagnostic.torch.TorchDiagnosticTest
import diagnostic.voicecall.VoiceCallTestViewModel
import kotlin.jvm.internal.Lambda
import galvevel.MicrophonePermissionCheckViewModel
import galvevel.MicrophonePermissionViewModel
import zaltenia.ZalteNiaBaseViewModel
import app.sdk.util.createViewModel

/**
 * Resolves the view model of the fragment chosen by [caseIndex].
 */
class ViewModelFactoryLambda(
    @JvmField val fragment: Any?,
    @JvmField val owner: Any?,
    @JvmField val extra: Any?,
    @JvmField val caseIndex: Int
) : Lambda<Any>(0), () -> Any {

    /**
     * extra is cast to a function type in case 17. That cast is unchecked at runtime because of
     * erasure, so a non-function value fails only when it is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // caseIndex picks a branch. Each branch casts fragment, owner and extra to the types that
        // branch expects. Any value outside 0 to 28, including a negative one, falls into the else
        // branch. That branch resolves HealthViewModel and casts the fields for
        // DiagnosticUploadFragment.
        when (this.caseIndex) {
            // Every view-model case makes the same call to createViewModel. The store comes from
            // the fragment reached through owner, while the creation extras and the scope come
            // from fragment. Both fragments must be the same type, or the casts throw. The two
            // null arguments are always passed as null. extra is passed last, as the case-specific
            // parameter.
            0 ->
                return createViewModel(
                        MicrophonePermissionCheckViewModel::class,
                        ((this.owner as FactoryLambda).payload as MicroTestSuiteFragment).viewModelStore,
                        null,
                        (this.fragment as MicroTestSuiteFragment).defaultViewModelCreationExtras,
                        null,
                        (this.fragment as MicroTestSuiteFragment).getKoinScope(),
                        this.extra as ShippingModeActionProvider
                )
            1 ->
                return createViewModel(
                        ProximitySensorTest::class,
                        ((this.owner as FactoryLambda).payload as ProximityTestSuiteFragment).viewModelStore,
                        null,
                        (this.fragment as ProximityTestSuiteFragment).defaultViewModelCreationExtras,
                        null,
                        (this.fragment as ProximityTestSuiteFragment).getKoinScope(),
                        this.extra as ShippingModeActionProvider
                )
            2 ->
                return createViewModel(
                        MicrophonePermissionViewModel::class,
                        ((this.owner as FactoryLambda).payload as MicroPermissionFragment).viewModelStore,
                        null,
                        (this.fragment as MicroPermissionFragment).defaultViewModelCreationExtras,
                        null,
                        (this.fragment as MicroPermissionFragment).getKoinScope(),
                        this.extra as ShippingModeActionProvider
                )
            4 ->
                return createViewModel(
                        ViewModelBase::class,
                        ((this.owner as FactoryLambda).payload as SellersCommentDialogFragment).viewModelStore,
                        null,
                        (this.fragment as SellersCommentDialogFragment).defaultViewModelCreationExtras,
                        null,
                        (this.fragment as SellersCommentDialogFragment).getKoinScope(),
                        this.extra as ShippingModeActionProvider
                )
            5 ->
                return createViewModel(
                        AddBundleViewModel::class,
                        ((this.owner as FactoryLambda).payload as AddBundleDialogFragment).viewModelStore,
                        null,
                        (this.fragment as AddBundleDialogFragment).defaultViewModelCreationExtras,
                        null,
                        (this.fragment as AddBundleDialogFragment).getKoinScope(),
                        // The parameters lambda AddBundleDialogFragment passes (its lazies' group, kind 3)
                        // is lost under two names (AddBundleActionProvider, AddBundleLazyFactory);
                        // createViewModel takes it as the function it is.
                        this.extra as () -> Any?
                )
            6 ->
                return createViewModel(
                        BaseRecapViewModel::class,
                        ((this.owner as FactoryLambda).payload as BuybackSummaryFragment).viewModelStore,
                        null,
                        (this.fragment as BuybackSummaryFragment).defaultViewModelCreationExtras,
                        null,
                        (this.fragment as BuybackSummaryFragment).getKoinScope(),
                        this.extra as ShippingModeActionProvider
                )
            // Unlike cases 0 to 6, owner is a CheckoutRecapActivityLambda, and its fragment field
            // is used without a cast to CheckoutRecapFragment. The store can therefore belong to
            // any fragment that field holds.
            7 ->
                return createViewModel(
                        ScreenBase::class,
                        (this.owner as CheckoutRecapActivityLambda).fragment.viewModelStore,
                        null,
                        (this.fragment as CheckoutRecapFragment).defaultViewModelCreationExtras,
                        null,
                        (this.fragment as CheckoutRecapFragment).getKoinScope(),
                        this.extra as CheckoutRecapLambda
                )
            // owner here is a DispatchFactory. Its fragment supplies the store without a type
            // cast, while the extras and scope still require fragment to be a
            // ShipItemStepDataFragment.
            8 ->
                return createViewModel(
                        BaseViewModel::class,
                        (this.owner as DispatchFactory).fragment.viewModelStore,
                        null,
                        (this.fragment as ShipItemStepDataFragment).defaultViewModelCreationExtras,
                        null,
                        (this.fragment as ShipItemStepDataFragment).getKoinScope(),
                        this.extra as ShippingModeActionProvider
                )
            9 ->
                return createViewModel(
                        TorchDiagnosticTest::class,
                        ((this.owner as FactoryLambda).payload as TorchTestFragment).viewModelStore,
                        null,
                        (this.fragment as TorchTestFragment).defaultViewModelCreationExtras,
                        null,
                        (this.fragment as TorchTestFragment).getKoinScope(),
                        this.extra as ShippingModeActionProvider
                )
            12 ->
                return createViewModel(
                        SpeakerTestViewModel::class,
                        ((this.owner as FactoryLambda).payload as SpeakersTestSuiteFragment).viewModelStore,
                        null,
                        (this.fragment as SpeakersTestSuiteFragment).defaultViewModelCreationExtras,
                        null,
                        (this.fragment as SpeakersTestSuiteFragment).getKoinScope(),
                        this.extra as CallbackInvoker
                )
            // From this case on, most owners are the owner producer; the fragment it returns is cast to
            // the same type as fragment before its viewModelStore is read.
            // owner is an ActivityOrFragmentProvider, and its fragment's store is used as is. Only
            // fragment is cast to ShipItemStepShippingFragment.
            14 ->
                return createViewModel(
                        BaseViewModelFragment::class,
                        (this.owner as ActivityOrFragmentProvider).fragment.viewModelStore,
                        null,
                        (this.fragment as ShipItemStepShippingFragment).defaultViewModelCreationExtras,
                        null,
                        (this.fragment as ShipItemStepShippingFragment).getKoinScope(),
                        this.extra as CallbackInvoker
                )
            15 ->
                return createViewModel(
                        VoiceCallTestViewModel::class,
                        ((this.owner as () -> Any?).invoke() as VoiceCallTestSuiteFragment).viewModelStore,
                        null,
                        (this.fragment as VoiceCallTestSuiteFragment).defaultViewModelCreationExtras,
                        null,
                        (this.fragment as VoiceCallTestSuiteFragment).getKoinScope(),
                        this.extra as CallbackInvoker
                )
            16 ->
                return createViewModel(
                        TouchTestViewModel::class,
                        ((this.owner as () -> Any?).invoke() as TouchScreenTestFragment).viewModelStore,
                        null,
                        (this.fragment as TouchScreenTestFragment).defaultViewModelCreationExtras,
                        null,
                        (this.fragment as TouchScreenTestFragment).getKoinScope(),
                        this.extra as CallbackInvoker
                )
            20 ->
                return createViewModel(
                        BundleBannerViewModel::class,
                        ((this.owner as () -> Any?).invoke() as BundleBannerFragment).viewModelStore,
                        null,
                        (this.fragment as BundleBannerFragment).defaultViewModelCreationExtras,
                        null,
                        (this.fragment as BundleBannerFragment).getKoinScope(),
                        this.extra as CallbackInvoker
                )
            21 ->
                return createViewModel(
                        ZalteNiaBaseViewModel::class,
                        ((this.owner as () -> Any?).invoke() as ZalteNiaInfoDialogFragment).viewModelStore,
                        null,
                        (this.fragment as ZalteNiaInfoDialogFragment).defaultViewModelCreationExtras,
                        null,
                        (this.fragment as ZalteNiaInfoDialogFragment).getKoinScope(),
                        this.extra as CallbackInvoker
                )
            23 ->
                return createViewModel(
                        VibratorDiagnosticTest::class,
                        ((this.owner as () -> Any?).invoke() as VibratorTestFragment).viewModelStore,
                        null,
                        (this.fragment as VibratorTestFragment).defaultViewModelCreationExtras,
                        null,
                        (this.fragment as VibratorTestFragment).getKoinScope(),
                        this.extra as CallbackInvoker
                )
            24 ->
                return createViewModel(
                        DiagnosticTimeoutViewModel::class,
                        ((this.owner as () -> Any?).invoke() as TimeoutBottomSheetDialogFragment).viewModelStore,
                        null,
                        (this.fragment as TimeoutBottomSheetDialogFragment).defaultViewModelCreationExtras,
                        null,
                        (this.fragment as TimeoutBottomSheetDialogFragment).getKoinScope(),
                        this.extra as DiagnosticArgumentsLoader
                )
            // Cases 28 and else reach the store through DeferredProvider.target rather than a
            // fragment field. target must already hold the matching fragment when this runs.
            28 ->
                return createViewModel(
                        BiometricTestViewModel::class,
                        ((this.owner as DeferredProvider).target as BiometricTestFragment).viewModelStore,
                        null,
                        (this.fragment as BiometricTestFragment).defaultViewModelCreationExtras,
                        null,
                        (this.fragment as BiometricTestFragment).getKoinScope(),
                        this.extra as BiometricTestSupplier
                )
            // Cases 3, 10, 11, 19, 22, 25, 26 and 27 are built by no file (their screens hold their view model
            // through Kotlin's by-viewModel delegates): kept out of the build in LostViewModelFactoryLambda.
            3, 10, 11, 19, 22, 25, 26, 27 -> throw IllegalArgumentException("Unknown caseIndex $caseIndex")
            else ->
                return createViewModel(
                        HealthViewModel::class,
                        ((this.owner as DeferredProvider).target as DiagnosticUploadFragment).viewModelStore,
                        null,
                        (this.fragment as DiagnosticUploadFragment).defaultViewModelCreationExtras,
                        null,
                        (this.fragment as DiagnosticUploadFragment).getKoinScope(),
                        this.extra as DiagnosticUploadSupplier
                )
        }
    }
}
