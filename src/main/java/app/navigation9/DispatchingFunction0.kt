/*
 * Turns a case number and an untyped target into either a Koin parameter list or a side effect on
 * a view model. invoke casts target to the type that case expects, reads what it needs and returns
 * parametersOf(...) or Unit. A target of the wrong type fails with an exception at the cast. A
 * case index with no branch ends at the IllegalArgumentException. The camera, web view, address
 * and cart cases only read state, while cases 6 and 8 change view-model state.
 */
package app.navigation9

import alerts.AlertsViewModel
import alerts.navigation.AlertsDestination
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import app.analytics.params.FeatureParams
import app.analytics8.AnalyticsProperty
import app.analytics.screen.SearchScreenParams
import app.params.AnalyticsParameter
import app.analytics8.AppScreen as MyAccountScreens
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.buyback.model.EmptyState
import app.coroutines.CoroutineLauncher
import app.ui.actions2.AlriLinViewModel
import app.ui.actions2.SaleDetailsLoader
import app.serialization.LiveDataUtils.emitEvent
import app.util.ext.setLiveDataValue
import com.jalnerio.features.address.presentation.ui.AddressActivity
import com.jalnerio.features.cart.product.options.recommendation.view.CartOptionRecommendationFragment
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraIntroFragment
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraPermissionFragment
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraTestFragment
import com.jalnerio.features.webview.experimental.TalviNoActivity
import org.koin.core.parameter.parametersOf
import diagnostic.camera.CameraParentViewModel
import androidx.core.content.IntentCompat
import webview.Params as WebViewParams
import kotlinx.coroutines.launch

// Runs one of several bundled callbacks, selected by caseIndex, against target.
// Cases 0-2, 4 and 6-9 are built by the app; the cases no file builds (3, 5, 10 and 11 onward) live in
// this package's library and lost part files, outside the build, and throw here.
class DispatchingFunction0(val caseIndex: Int, val target: Any?) : Function0<Any?> {
  override fun invoke(): Any? {
    when (caseIndex) {
      0 -> {
        val fragment = target as CameraIntroFragment
        // mTestState.value must already hold a CameraParentViewModel when this runs; a null or any
        // other value makes the cast throw.
        return parametersOf(fragment.helper, fragment.mTestState.value as CameraParentViewModel)
      }
      1 -> {
        val fragment = target as CameraPermissionFragment
        return parametersOf(fragment.helper, fragment.mTestState.value as CameraParentViewModel)
      }
      // Unlike cases 0 and 1, only the helper is passed, with no parent view model.
      2 -> return parametersOf((target as CameraTestFragment).helper)
      4 -> {
        // The web view params come from the PARAM_SCREEN_DIRECTION extra; if the extra is missing,
        // this throws IllegalStateException instead of passing null on.
        val params = IntentCompat.getParcelableExtra((target as TalviNoActivity).intent,
            "PARAM_SCREEN_DIRECTION", WebViewParams::class.java) as Parcelable?
            ?: throw IllegalStateException("This intent must contain navigation param.")
        return parametersOf(params)
      }
      6 -> {
        val viewModel = target as AlertsViewModel
        // Three properties describe the tap: screen name, screen category and tap name, all sent
        // in one tracking call.
        val properties = listOf(
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, MyAccountScreens.PRICE_DROP_CENTER.value),
            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.MY_ACCOUNT.value),
            AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.BUY_SCREEN.value))
        // Tracking is sent first, then BUY_SCREEN is emitted on eventsLiveData for whatever
        // observes it.
        viewModel.handleTrackingEvent(SearchScreenParams(properties))
        emitEvent(viewModel, viewModel.eventsLiveData, AlertsDestination.BUY_SCREEN)
        return Unit
      }
      7 -> {
        val activity = target as AddressActivity
        // All three reads use the same extra key and class, and each throws the same
        // IllegalStateException when the extra is absent; the type, origin and featureCode of the
        // results become the three parameters, in that order.
        val addressParams = IntentCompat.getParcelableExtra(activity.intent, "PARAM_SCREEN_DIRECTION",
            FeatureParams::class.java) as Parcelable?
            ?: throw IllegalStateException("This intent must contain navigation param.")
        val modeParams = IntentCompat.getParcelableExtra(activity.intent, "PARAM_SCREEN_DIRECTION",
            FeatureParams::class.java) as Parcelable?
            ?: throw IllegalStateException("This intent must contain navigation param.")
        val sourceParams = IntentCompat.getParcelableExtra(activity.intent, "PARAM_SCREEN_DIRECTION",
            FeatureParams::class.java) as Parcelable?
            ?: throw IllegalStateException("This intent must contain navigation param.")
        // FeatureParams names them type (AddressType), origin and featureCode (CheckoutSource).
        // Guess: the mode read here is the params' origin (FeatureOrigin), the field left over.
        return parametersOf((addressParams as FeatureParams).type, (modeParams as FeatureParams).origin,
            (sourceParams as FeatureParams).featureCode)
      }
      8 -> {
        val viewModel = target as AlriLinViewModel
        // The view model is set to EmptyState before loading starts. The sale details load then
        // runs in viewModelScope on the view model's dispatcher.
        setLiveDataValue(viewModel, viewModel, EmptyState.INSTANCE)
        CoroutineLauncher.launch(viewModel.viewModelScope, viewModel.dispatcher, null,
            { SaleDetailsLoader(viewModel).load() }, 2)
        return Unit
      }
      9 -> {
        val fragment = target as CartOptionRecommendationFragment
        // Header and footer are read from the fragment's view model when this runs, not when the
        // function is built.
        return parametersOf(fragment.viewModel.header, fragment.viewModel.footer)
      }
    }
    // Only reached by a caseIndex with no branch, since every branch above returns or throws.
    throw IllegalArgumentException("Unknown kind")
  }
}
