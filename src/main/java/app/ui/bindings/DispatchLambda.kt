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
import app.di.koinScopeOf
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

// Zero-argument lambda whose result is selected by [case] and computed from [receiver].
class DispatchLambda(@JvmField val case: Int, @JvmField val receiver: Any) : () -> Any? {
    /**
     * Each case casts receiver to the type it expects, so a mismatched case/receiver pair throws
     * ClassCastException.
     */
    override fun invoke(): Any? = when (case) {
        0 -> (receiver as StepFunctionalityFragment)
        // Inflated with a null parent, so the splash view carries no layout params until it is
        // attached.
        1 -> View.inflate((receiver as T1_2).b as LauncherActivity, R.layout.splash_screen_view, null) as ViewGroup
        2 -> (receiver as BelvoZaPreviewFragment)
        3 -> (receiver as ScreenColorTestFragment)
        4 -> {
            val toggle = receiver as ButtonType
            // Passes the negated current value; the toggle changes only if the callback writes it
            // back.
            toggle.onValueChange.invoke(!toggle.value)
            Unit
        }
        5 -> {
            // Drains both pending queues and invalidates every attached node collected from them.
            val manager = receiver as ButtonVariation
            var index = 0
            // Cleared before draining so that invalidations scheduled while this runs can request
            // a new pass.
            manager.invalidateScheduled = false
            // A set, so a node reached from several entries is invalidated once.
            val nodesToInvalidate = HashSet<DelegateNode>()
            val treeNodes: NodeVector = manager.treeNodes
            val treeNodeCount = treeNodes.size
            val treeNodeEntries: NodeVector = manager.treeNodeEntries
            // The do-while runs its body once before testing, so the empty case is guarded here.
            if (treeNodeCount > 0) {
                val content = treeNodes.content
                var treeIndex = 0
                do {
                    val treeNode = content[treeIndex] as TreeNode
                    // Entries are read at the same index as nodes; both vectors must stay the same
                    // length and order.
                    val entry = treeNodeEntries.content[treeIndex] as InvalidationEntry
                    val head = treeNode.chain.head as UiNode
                    // Detached nodes are skipped, but their entries are still dropped by the
                    // clears below.
                    if (head.attached) {
                        ButtonVariation.collectInvalidations(head, entry, nodesToInvalidate)
                    }
                } while (++treeIndex < treeNodeCount)
            }
            // Both queues are cleared even if nothing was collected, so each entry is processed at
            // most once.
            treeNodes.clear()
            treeNodeEntries.clear()
            // Reuses the outer index, which is still zero here because only the tree loop used its
            // own counter.
            val delegateNodes: NodeVector = manager.delegateNodes
            val delegateNodeCount = delegateNodes.size
            val delegateNodeEntries: NodeVector = manager.delegateNodeEntries
            if (delegateNodeCount > 0) {
                val content = delegateNodes.content
                do {
                    val node: UiNode = content[index] as DelegateNode
                    val entry = delegateNodeEntries.content[index] as InvalidationEntry
                    if (node.attached) {
                        ButtonVariation.collectInvalidations(node, entry, nodesToInvalidate)
                    }
                } while (++index < delegateNodeCount)
            }
            delegateNodes.clear()
            delegateNodeEntries.clear()
            // Invalidation happens after both queues are drained, so it cannot disturb the
            // iteration above.
            for (node in nodesToInvalidate) {
                node.invalidate()
            }
            Unit
        }
        // Locale.US keeps the formatted log text independent of the device locale.
        6 -> String.format(
            Locale.US,
            "The computed duration for your resource: %s was 0 or negative. In order to keep the resource event we forced it to 1ns.",
            (receiver as ResourceEvent).key
        )
        7 -> {
            val action = receiver as AddressResult
            String.format(
                Locale.US,
                "RUM Action (%s on %s) was dropped, because another action is still active for the same view",
                action.type,
                action.name
            )
        }
        8 -> String.format(
            Locale.US,
            "The computed duration for the view: %s was 0 or negative. In order to keep the view we forced it to 1ns.",
            (receiver as ViewEvent).key.name
        )
        9 -> (receiver as ShakeOpenEmailModal)
        10 -> (receiver as JalmeDexHomeFragment)
        11 -> {
            val activity: ComponentActivity = receiver as DiagnosisResultActivity
            val viewModelStore: ViewModelStore = activity.viewModelStore
            val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
            val scope: KoinScope = koinScopeOf(activity)
            // Resolved against the activity's own store, so the view model survives configuration
            // changes and is shared by fragments using the same store.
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
        12 -> String.format(
            Locale.US,
            "Feature \"%s\" has no event receiver registered, ignoring event.",
            (receiver as FeatureRegistration).feature.name
        )
        13 -> (receiver as BelvoZaUploadFragment)
        14 -> (receiver as CartFragment)
        15 -> {
            val activity: ComponentActivity = receiver as RefurbishedActivity
            val viewModelStore: ViewModelStore = activity.viewModelStore
            val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
            val scope: KoinScope = koinScopeOf(activity)
            resolveViewModel(
                TextModel::class,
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
            // Resets the address state to its initial value; observers of state see the change.
            val initialState = InitialState
            (receiver as GetUserAddressUseCase).state.value = initialState
            Unit
        }
        18 -> (receiver as AppComponentData).dispatchData()
        // Starts the animation at progress 0.
        19 -> OneStateAnimation(receiver as OneState, 0.0f)
        20 -> Timestamp((receiver as Clock).now())
        21 -> {
            // Cancels with no cause, so coroutines in the holder's scope see a plain cancellation.
            cancelScope((receiver as ScopedHolder).scope, null)
            Unit
        }
        22 -> (receiver as BuybackShippingModeFragment)
        23 -> (receiver as AccelerometerTestSuiteFragment)
        24 -> (receiver as VelveRixDialogFragment)
        // Built by concatenation rather than String.format, so it does not depend on locale.
        25 -> "Unable to find host for site " + (receiver as SiteHost).site + "; we will retry later."
        26 -> {
            val activity: ComponentActivity = receiver as AccountPreferencesActivity
            val viewModelStore: ViewModelStore = activity.viewModelStore
            val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
            val scope: KoinScope = koinScopeOf(activity)
            resolveViewModel(
                BaseScreenViewModel::class,
                viewModelStore,
                null,
                defaultViewModelCreationExtras,
                null,
                scope,
                null
            )
        }
        // Throws IllegalStateException if the fragment is not attached to an activity.
        27 -> (receiver as BaseCartProductOptionFragment).requireActivity()
        28 -> (receiver as TestsSuitesFragment)
        else -> ((receiver as MarketsConfig).view as View).context.getSystemService("input_method") as InputMethodManager
    }
}
