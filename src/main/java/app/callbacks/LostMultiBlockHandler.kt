/*
 * Gathers many one-argument callbacks behind one function type. The fixed tag picks a branch,
 * target is the object captured when the handler was built, and p1 is the value each call hands
 * in. Branches cover navigation setup, log parameters, onboarding actions, Compose semantics and
 * drawing, WorkManager progress and toolbar visibility. Any tag not listed falls to the analytics
 * branch. Every branch except tag 0 returns Unit, and a wrong type fails at its cast.
 */
package app.callbacks

import android.view.View
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.work.WorkInfo
import app.onboarding.ui.FunctionObserver
import app.analytics4.FirebaseEvent
import app.braze.ProviderSupplier
import app.events.OnboardingEvent
import app.feature.area.FeatureArea
import app.helpers.AppHelpers
import app.home.ui.ToolbarHolder
import app.home3.HomeScreenLoader
import app.info.InfoEvent
import app.logging.InfoMessage
import app.mvi.PermissionRequest
import app.mvi.StateHost
import app.navigation.DirectionHandled
import ui.navigation.DirectionHandler
import app.network.ClientConfigBlock
import app.onboarding.model.NavigateAction
import app.onboarding.model.ProgressAction
import app.onboarding.model.ShowPageAction
import app.onboarding.pages.OnboardingPage
import app.price.PriceFormatter
import app.revolve.button.RevolveButtonState
import app.state.flag.Toggleable
import app.status.StatusEvent
import app.support.AnalyticsTracker
import app.task.state.TaskState
import app.logging.util.LogParameters
import bo.app.j1_2
import bo.app.ne_2
import com.airbnb.lottie.LottieCompositionFactory
import com.jalnerio.features.onboarding.ui.OnboardingActivity
import com.braze.models.IBrazeLocation
import com.google.firebase.analytics.FirebaseAnalytics
import com.tortazo.threatmetrix.TMXProfilingHandle
import event.SingleUseEvent
import home.greeting.HomeUserState
import io.ktor.client.engine.okhttp.OkHttpConfig
import market.CountryMessage
import market.Market
import okhttp3.OkHttpClient
import org.koin.core.scope.Scope


/**
 * Tags 0, 1, 3-14 and the analytics branch of the R8-merged function group
 * app.callbacks.MultiBlockHandler (app callbacks whose construction is lost), moved out unchanged:
 * no file constructs them (kept there: 2, 15, 18). Kept out of the build.
 */
class LostMultiBlockHandler(
    val tag: Int,
    val target: Any?,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? =
        when (this.tag) {
            // Tag 0 installs three NavigationBlock handlers on the DirectionHandler, with indexes
            // 0, 1 and 2 for dialog, fragment and intent, all bound to the same presenter. They
            // are set before handleDirection so the direction finds them in place.
            0 -> {
                val handler = p1 as DirectionHandler
                val presenter = target as PresenterView
                handler.dialogHandler = NavigationBlock(presenter, 0)
                handler.fragmentHandler = NavigationBlock(presenter, 1)
                handler.intentHandler = NavigationBlock(presenter, 2)
                handler.handleDirection(ProviderSupplier(11))
                DirectionHandled
            }
            // Tags 1 and 6 wrap the target event in an InfoMessage, with the numbers 1 and 3
            // respectively.
            1 -> {
                val logs = p1 as LogParameters
                logs.message(InfoMessage(1, target as InfoEvent))
                Unit
            }
            3 -> {
                (target as OnboardingPage).handle(p1 as OnboardingEvent)
                Unit
            }
            4 -> {
                // Tag 4 measures the item in root coordinates, so top > 0 means its top edge lies
                // below the root's top. For example, a top of 12f marks it shown, while 0f or a
                // negative top does not.
                val coordinates = p1 as LayoutCoordinates
                // Marks the item as shown once it lies below the top of the root layout.
                if (coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, true).top > 0.0f) {
                    val toggleable = target as Toggleable
                    // The flag is written only on its first false-to-true change; later passes
                    // leave it as it is.
                    if (!toggleable.isShown.value) {
                        toggleable.isShown.value = true
                    }
                }
                Unit
            }
            // Tag 5 renders onboarding actions. Navigation goes to the lazily created adapter,
            // progress selects an indicator position, and any other action type throws
            // NoWhenBranchMatchedException.
            5 -> {
                val activity = target as OnboardingActivity
                when (val action = p1) {
                    is NavigateAction ->
                        activity.adapterLazy.value.onNavigate(action.page)
                    is ShowPageAction -> {
                        activity.getBinding().button.setText(action.page.buttonText)
                        val animation = activity.getBinding().animation
                        val listener = activity.compositionListener
                        val page = action.page
                        // A forward move plays the page's footprint at speed -2, which runs it in
                        // reverse at twice the rate. A backward move plays the page's animation at
                        // speed 1. Both load through LottieCompositionFactory and report to the
                        // activity's shared composition listener.
                        if (action.forward) {
                            animation.speed = -2.0f
                            LottieCompositionFactory.fromRawRes(activity, page.footprint).addListener(listener)
                        } else {
                            animation.speed = 1.0f
                            LottieCompositionFactory.fromRawRes(activity, page.animation).addListener(listener)
                        }
                    }
                    is ProgressAction ->
                        activity.getBinding().indicator.select(action.position)
                    else ->
                        throw NoWhenBranchMatchedException()
                }
                Unit
            }
            6 -> {
                val logs = p1 as LogParameters
                logs.message(InfoMessage(3, target as StatusEvent))
                Unit
            }
            7 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // Tag 7 makes the formatted amount the accessibility description.
                receiver.contentDescription = (target as PriceFormatter).amount
                Unit
            }
            8 -> {
                val logs = p1 as LogParameters
                val result = target as TMXProfilingHandle.Result
                // Tag 8 copies the profiling result's status and session id into the log
                // attributes under two fixed keys.
                logs.putAttributes(
                    mapOf(
                        "talreria.status" to result.status,
                        "talreria.sessionId" to result.sessionID,
                    )
                )
                Unit
            }
            9 -> {
                val workInfo = p1 as WorkInfo
                // Every WorkInfo state maps to one of three task states. Blocked, cancelled and
                // failed become FAILED, enqueued and running become IN_PROGRESS, and succeeded
                // becomes SUCCEEDED.
                val taskState = when (workInfo.state) {
                    WorkInfo.State.BLOCKED, WorkInfo.State.CANCELLED, WorkInfo.State.FAILED ->
                        TaskState.FAILED
                    WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING ->
                        TaskState.IN_PROGRESS
                    WorkInfo.State.SUCCEEDED ->
                        TaskState.SUCCEEDED
                }
                val loader = target as HomeScreenLoader
                loader.progress.state = taskState
                // Only a final state, FAILED or SUCCEEDED, hands the loader's observer to
                // workerLiveData wrapped in a FunctionObserver. While the work is in progress,
                // only the progress state is updated.
                if (taskState != TaskState.IN_PROGRESS) {
                    loader.workerLiveData.j(FunctionObserver(loader.workerObserver))
                }
                Unit
            }
            10 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // Tag 10 gives the button Role.Button and sets a live region only when one is
                // configured.
                receiver.role = Role.Button
                val buttonState = target as RevolveButtonState
                buttonState.accessibility?.liveRegionMode?.let { liveRegionMode ->
                    receiver.liveRegion = liveRegionMode
                }
                // The description falls back to the button text when the accessibility object or
                // its description is null.
                receiver.contentDescription = buttonState.accessibility?.contentDescription ?: buttonState.text
                Unit
            }
            11 -> {
                val logs = p1 as LogParameters
                // Tag 11 logs the market's country message and turns off remote sending for this
                // entry.
                logs.message(CountryMessage(target as Market, 1))
                logs.remoteEnabled = false
                Unit
            }
            12 -> {
                // Tag 12 ignores a null content; otherwise it asks the host's state to handle the
                // permission request.
                val request = (p1 as SingleUseEvent<*>).content as PermissionRequest?
                if (request != null) {
                    (target as StateHost).getState().ask(request)
                }
                Unit
            }
            13 -> {
                // Tag 13 shows the toolbar content view on true and sets it to GONE on false,
                // which removes it from layout. A null view is skipped.
                val visible = p1 as Boolean
                (target as ToolbarHolder).contentView?.let { view ->
                    view.visibility = if (visible) View.VISIBLE else View.GONE
                }
                Unit
            }
            14 -> {
                val scope = p1 as ContentDrawScope
                @Suppress("UNCHECKED_CAST")
                if ((target as State<Boolean>).value) {
                    scope.drawContent()
                }
                Unit
            }
            else -> {
                // The catch-all branch needs tracker.analytics to be a FirebaseAnalytics instance,
                // and it logs the event's name and params there.
                val event = p1 as FirebaseEvent
                val tracker = target as AnalyticsTracker
                (tracker.analytics as FirebaseAnalytics).logEvent(event.name, event.params)
                Unit
            }
        }
}
