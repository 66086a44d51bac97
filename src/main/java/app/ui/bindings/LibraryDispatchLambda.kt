/*
 * Evaluates one of several unrelated small actions, chosen by an integer case, on a single
 * receiver that is cast as each case needs. The cases inflate a splash view for a launcher
 * activity, flip a toggle, flush pending node invalidations, format log messages about resources,
 * actions, views, features and site hosts, wrap a state in an animation, and read a clock into a
 * timestamp. Any other case looks up the input method service from a view's context, so an
 * unlisted case number does not fail but falls into that lookup. A receiver whose type does not
 * match its case throws ClassCastException.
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

/**
 * Cases 1, 4-8, 12, 19, 20, 25 and the last branch of the R8-merged lambda group DispatchLambda of
 * this package, moved out of it with their bodies unchanged: library roles R8 had merged with the
 * app's (splash-screen view inflation, Compose toggle/node invalidation/animation and text-input
 * internals, Datadog RUM log messages, clock and site host). Nothing in the app constructs them.
 * Kept out of the build.
 */
class LibraryDispatchLambda(@JvmField val case: Int, @JvmField val receiver: Any) : () -> Any? {
    /**
     * Branches with side effects return Unit explicitly, so every case yields a value for the Any?
     * result.
     */
    override fun invoke(): Any? = when (case) {
        // Inflates with a null parent, so the view is not attached to any parent and the layout
        // root's layout params are not applied.
        1 -> View.inflate((receiver as T1_2).b as LauncherActivity, R.layout.splash_screen_view, null) as ViewGroup
        4 -> {
            val toggle = receiver as ButtonType
            // Requests the negation of the current value through the callback instead of writing
            // the value, so the toggle's owner decides whether the change is applied.
            toggle.onValueChange.invoke(!toggle.value)
            Unit
        }
        5 -> {
            // Drains both pending queues and invalidates every attached node collected from them.
            val manager = receiver as ButtonVariation
            var index = 0
            // The flag is cleared before draining, so a request made during this pass sees no pass
            // scheduled.
            manager.invalidateScheduled = false
            // A set, so a node reached from several entries is invalidated only once.
            val nodesToInvalidate = HashSet<DelegateNode>()
            val treeNodes: NodeVector = manager.treeNodes
            val treeNodeCount = treeNodes.size
            val treeNodeEntries: NodeVector = manager.treeNodeEntries
            // do-while runs its body at least once, hence the count check. The nodes and their
            // entries are read in parallel by index, so both vectors must hold the same number of
            // items.
            if (treeNodeCount > 0) {
                val content = treeNodes.content
                var treeIndex = 0
                do {
                    val treeNode = content[treeIndex] as TreeNode
                    val entry = treeNodeEntries.content[treeIndex] as InvalidationEntry
                    // Only the head of each tree node's chain is checked and collected from; a
                    // detached head is skipped.
                    val head = treeNode.chain.head as UiNode
                    if (head.attached) {
                        ButtonVariation.collectInvalidations(head, entry, nodesToInvalidate)
                    }
                } while (++treeIndex < treeNodeCount)
            }
            // Cleared even when some nodes were skipped as detached, so their entries are dropped,
            // not retried on a later pass.
            treeNodes.clear()
            treeNodeEntries.clear()
            val delegateNodes: NodeVector = manager.delegateNodes
            val delegateNodeCount = delegateNodes.size
            val delegateNodeEntries: NodeVector = manager.delegateNodeEntries
            if (delegateNodeCount > 0) {
                val content = delegateNodes.content
                // Reuses index, which is still 0 here because the first loop counted with
                // treeIndex.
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
            // Invalidation runs only after both queues are emptied, so nodes that request more
            // work during invalidate() go to fresh queues.
            for (node in nodesToInvalidate) {
                node.invalidate()
            }
            Unit
        }
        // Formats with Locale.US, so the message text does not depend on the device locale.
        6 -> String.format(
            Locale.US,
            "The computed duration for your resource: %s was 0 or negative. In order to keep the resource event we forced it to 1ns.",
            (receiver as ResourceEvent).key
        )
        7 -> {
            val action = receiver as AddressResult
            // The action's type comes first and its name second, matching the order of the
            // placeholders.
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
        12 -> String.format(
            Locale.US,
            "Feature \"%s\" has no event receiver registered, ignoring event.",
            (receiver as FeatureRegistration).feature.name
        )
        // Builds a new OneStateAnimation around the receiver state on every call.
        19 -> OneStateAnimation(receiver as OneState, 0.0f)
        // Reads the clock once per call, so each invocation yields a fresh Timestamp.
        20 -> Timestamp((receiver as Clock).now())
        // Plain concatenation; the site is inserted through its string form.
        25 -> "Unable to find host for site " + (receiver as SiteHost).site + "; we will retry later."
        else -> ((receiver as MarketsConfig).view as View).context.getSystemService("input_method") as InputMethodManager
    }
}

