/*
 * Drives a bottom-sheet state for two cases. Case 17 asks the sheet's confirmStateChange whether
 * it may go Hidden; if so, it launches a hide block in the coroutine scope passed as owner and
 * attaches the callback passed as extra to that launch's completion. Case 18 asks whether the
 * sheet may go Expanded and, if so, launches an expand block. The fields are untyped and cast per
 * case, with the SheetState held in fragment. Any other caseIndex throws IllegalArgumentException.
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
import app.insurance.offer.Address2
import app.payment.issuer.BaseScreen
import app.pricedrop.ShippingUiState
import app.melrodex.ui.MelroDexLambda
import app.recommendations3.BundleBannerViewModel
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
import coroutines.launch.CoroutineLauncher
import coroutines.scope.LaunchScope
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
import sheet.ExpandSheetBlock
import sheet.HideSheetBlock
import sheet.SheetCallbackLambda
import sheet.SheetState
import sheet.SheetValue
import zaltenia.ZalteNiaBaseViewModel
import viewmodel.resolve.createViewModel
/**
 * Cases 17 and 18 of the R8 lambda group ViewModelFactoryLambda, moved out of it with their bodies
 * unchanged: library roles (hide / expand a Material bottom sheet when its state allows it) that no
 * file builds. Kept out of the build.
 */
class LibraryViewModelFactoryLambda(
    @JvmField val fragment: Any?,
    @JvmField val owner: Any?,
    @JvmField val extra: Any?,
    @JvmField val caseIndex: Int
) : Lambda<Any>(0), () -> Any {
    /**
     * The suppression covers casting extra to () -> Unit, whose parameter types cannot be checked
     * at runtime. The cast of the confirm result to Boolean is still checked and throws on any
     * other type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // caseIndex picks the transition: 17 hides and 18 expands.
        when (this.caseIndex) {
            17 -> {
                // The state is consulted first, so a veto from confirmStateChange leaves the sheet
                // untouched and launches nothing.
                val sheetState = this.fragment as SheetState
                if (sheetState.swipeState.confirmStateChange.invoke(SheetValue.Hidden) as Boolean) {
                    // The hide block gets the same sheetState that was checked. invokeOnCompletion
                    // ties the extra callback to the launched job, so it runs once the job
                    // completes rather than at once. When the hide is vetoed, the callback never
                    // runs.
                    CoroutineLauncher.launch(this.owner as LaunchScope,
                            null, null, HideSheetBlock(sheetState, null), 3)
                            .invokeOnCompletion(SheetCallbackLambda(sheetState, this.extra as () -> Unit, 0))
                }
                // Case 17 returns Unit whether or not the hide was launched.
                return Unit
            }
            18 -> {
                // Case 18 checks the state held in fragment, while the expand block below receives
                // the SheetState passed in extra.
                val sheetState = this.fragment as SheetState
                if (sheetState.swipeState.confirmStateChange.invoke(SheetValue.Expanded) as Boolean) {
                    // Unlike case 17, no completion callback is attached here, so extra is used
                    // only as the state handed to the expand block.
                    CoroutineLauncher.launch(this.owner as LaunchScope, null, null, ExpandSheetBlock(this.extra as SheetState, null), 3)
                }
                // Returns true even when confirmStateChange vetoes Expanded, so the result does
                // not show whether a launch happened. Callers get Unit from case 17 and true from
                // case 18.
                return true
            }
            else -> throw IllegalArgumentException("Unknown kind $caseIndex")
        }
    }
}
