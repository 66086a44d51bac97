/*
 * Dispatches one-argument callbacks by tag. Each instance keeps its tag and target fixed, and
 * invoke casts target and p1 to the types that tag expects, then forwards both to a static helper.
 * Tags 16 and 17 are handled, and any other tag throws IllegalArgumentException. A target or
 * argument of the wrong type fails at the cast with ClassCastException.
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
 * Tags 16 and 17 of the R8-merged function group app.callbacks.MultiBlockHandler (Braze SDK
 * internals), moved out unchanged: no file constructs them (kept there: 2, 15, 18). Kept out of the
 * build.
 */
class LibraryMultiBlockHandler(
    val tag: Int,
    val target: Any?,
) : (Any?) -> Any? {

    /**
     * The result is whatever the chosen helper returns, passed back without wrapping.
     */
    override fun invoke(p1: Any?): Any? =
        when (this.tag) {
            // Tag 16 pairs its target with an IBrazeLocation argument.
            16 ->
                j1_2.a(target as j1_2, p1 as IBrazeLocation)
            // Tag 17 pairs its target with a String argument.
            17 ->
                ne_2.a(target as ne_2, p1 as String)
            else -> throw IllegalArgumentException("Unknown tag $tag")
        }
}
