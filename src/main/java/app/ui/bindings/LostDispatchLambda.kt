/*
 * Returns something chosen by an integer case that is fixed at construction together with a
 * receiver. Most cases hand back the receiver cast to a specific fragment or listener type. One
 * case resolves a view model for an activity, and a few run a small side effect on the receiver.
 * Invoke switches on the case on every call, so the receiver must match the type that case casts
 * to, or the call throws ClassCastException. Side-effect cases return Unit, and any case number
 * not listed throws IllegalArgumentException.
 */
package app.ui.bindings

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import app.R
import app.attach.AttachStateListener
import app.collections.NodeVector
import app.coroutines.cancelScope
import diagnosisresult.BaseDiagnosisViewModel
import app.feature.FeatureRegistration
import app.funnel.GetUserAddressUseCase
import app.funnel.InitialState
import app.input.MarketsConfig
import app.invalidation.ButtonVariation
import app.invalidation.InvalidationEntry
import app.modifier.UiNode
import app.mvi.OneState
import app.newsletter.BaseScreenViewModel
import app.nodes.DelegateNode
import app.nodes.TreeNode
import refurbished.modal.TextModel
import app.scope.KoinScope
import app.selection.ButtonType
import app.site.SiteHost
import app.time.Clock
import app.time.Timestamp
import app.tracking.AddressResult
import app.tracking.ResourceEvent
import app.tracking.ViewEvent
import app.ui.buttons.ScopedHolder
import app.ui.theme3.AppComponentData
import app.ui.theme3.OneStateAnimation
import app.viewmodel.resolveViewModel
import com.jalnerio.features.account.preferences.ui.AccountPreferencesActivity
import com.jalnerio.features.buyback.funnel.kyc.fragment.shipping.mode.BuybackShippingModeFragment
import com.jalnerio.features.buyback.identity.ui.preview.BelvoZaPreviewFragment
import com.jalnerio.features.buyback.identity.ui.upload.BelvoZaUploadFragment
import com.jalnerio.features.buyback.mysales.list.ui.ShakeOpenEmailModal
import com.jalnerio.features.cart.product.options.base.ui.BaseCartProductOptionFragment
import com.jalnerio.features.devices.ui.tips.JalmeDexHomeFragment
import com.jalnerio.features.diagnostic.tests.testsuites.TestsSuitesFragment
import com.jalnerio.features.diagnostic.tests.testsuites.screencolor.ui.ScreenColorTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.sensors.accelerometer.ui.AccelerometerTestSuiteFragment
import com.jalnerio.features.ecommerce.cart.ui.CartFragment
import com.jalnerio.features.ecommerce.cart.ui.dialog.VelveRixDialogFragment
import com.jalnerio.features.ecommerce.product.refurbished.RefurbishedActivity
import com.jalnerio.features.funnel.questions.pages.question.functionality.StepFunctionalityFragment
import com.jalnerio.features.health.management.diagnosis.tests.result.DiagnosisResultActivity
import com.jalnerio.features.launcher.LauncherActivity
import com.google.android.gms.internal.measurement.T1_2
import java.util.Locale
import app.di.koinScopeOf

/**
 * Cases 0, 3, 9-11, 16-18, 21-24, 27 and 28 of the R8-merged lambda group DispatchLambda of this
 * package, moved out of it with their bodies unchanged: view-model owner producers and small app
 * callbacks that no file constructs the group with (only cases 2, 13, 14, 15 and 26 are built,
 * some under lost names). Kept out of the build.
 */
class LostDispatchLambda(@JvmField val case: Int, @JvmField val receiver: Any) : () -> Any? {
    /**
     * Nothing is cached between calls, so case 11 calls resolveViewModel anew on every invocation.
     */
    override fun invoke(): Any? = when (case) {
        // Cases like this one return the receiver itself, only checked by the cast. For example,
        // case 0 with a StepFunctionalityFragment yields that same fragment, and any other
        // receiver type fails with ClassCastException.
        0 -> (receiver as StepFunctionalityFragment)
        3 -> (receiver as ScreenColorTestFragment)
        9 -> (receiver as ShakeOpenEmailModal)
        10 -> (receiver as JalmeDexHomeFragment)
        11 -> {
            // Typed as ComponentActivity so the store and creation extras are read from the
            // activity's own lifecycle-owner API.
            val activity: ComponentActivity = receiver as DiagnosisResultActivity
            val viewModelStore: ViewModelStore = activity.viewModelStore
            val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
            // The scope comes from the same activity, so the view model's dependencies resolve in
            // that activity's scope.
            val scope: KoinScope = koinScopeOf(activity)
            // The view model is keyed to the activity's ViewModelStore, and the three null
            // arguments pass no value in those positions.
            resolveViewModel(
                BaseDiagnosisViewModel::class,
                viewModelStore,
                null,
                defaultViewModelCreationExtras,
                null,
                scope,
                null
            )
        }
        16 -> (receiver as AttachStateListener)
        17 -> {
            // Resets the use case's state holder to InitialState, replacing whatever it held. The
            // case itself yields Unit.
            val initialState = InitialState
            (receiver as GetUserAddressUseCase).state.value = initialState
            Unit
        }
        // Returns whatever dispatchData returns, not Unit like the other side-effect cases.
        18 -> (receiver as AppComponentData).dispatchData()
        21 -> {
            // Cancels the holder's scope with no cause, so jobs running in that scope are
            // cancelled. The case then returns Unit.
            cancelScope((receiver as ScopedHolder).scope, null)
            Unit
        }
        22 -> (receiver as BuybackShippingModeFragment)
        23 -> (receiver as AccelerometerTestSuiteFragment)
        24 -> (receiver as VelveRixDialogFragment)
        // Returns the fragment's activity rather than the fragment. requireActivity throws
        // IllegalStateException when the fragment is not attached.
        27 -> (receiver as BaseCartProductOptionFragment).requireActivity()
        28 -> (receiver as TestsSuitesFragment)
        else -> throw IllegalArgumentException("Unknown kind")
    }
}

