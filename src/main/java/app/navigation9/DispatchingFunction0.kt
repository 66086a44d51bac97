package app.navigation9

import addressinfo.AddressInfo
import addressinfo.AddressInfoCallback
import alerts.AlertsViewModel
import alerts.navigation.AlertsDestination
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import app.analytics.events.sendScreenEvent
import app.analytics.params.FeatureParams
import app.analytics8.AnalyticsProperty
import app.analytics.screen.SearchScreenParams
import app.params.AnalyticsParameter
import app.analytics8.AppScreen as MyAccountScreens
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.buyback.model.EmptyState
import app.coroutines.CoroutineLauncher
import app.product.content.PickerBatteryUI
import app.product.content.PickerLink
import app.review.params.AverageRatingParams
import app.review.params.OrderLineStepParams
import app.ui.actions2.AlriLinViewModel
import app.ui.actions2.SaleDetailsLoader
import app.util.events.emitEvent
import app.util.ext.setLiveDataValue
import bo.app.cb_2
import bo.app.d_2
import bo.app.db_2
import bo.app.eb_2
import bo.app.f_2
import bo.app.h5_2
import bo.app.j6_2
import bo.app.ja_2
import bo.app.ka_2
import bo.app.l3_2
import bo.app.m6_2
import bo.app.m_2
import bo.app.md_2
import bo.app.p7_2
import bo.app.p_2
import bo.app.q7_2
import bo.app.q_2
import bo.app.rc_2
import bo.app.z9_2
import com.jalnerio.features.address.presentation.ui.AddressActivity
import com.jalnerio.features.cart.product.options.recommendation.view.CartOptionRecommendationFragment
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraIntroFragment
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraPermissionFragment
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.ConnectivityPermissionFragment
import com.jalnerio.features.ecommerce.reviews.collection.ui.ReviewCollectionConfirmationActivity
import com.jalnerio.features.ecommerce.reviews.collection.ui.ReviewCollectionFunnelActivity
import com.jalnerio.features.webview.experimental.TalviNoActivity
import com.braze.enums.CardKey
import org.koin.core.parameter.parametersOf
import diagnostic.camera.CameraParentViewModel
import androidx.core.content.IntentCompat
import picker.PickerChipViewHolder
import webview.Params as WebViewParams
import kotlinx.coroutines.launch

// Runs one of several bundled callbacks, selected by caseIndex, against target.
class DispatchingFunction0(val caseIndex: Int, val target: Any?) : Function0<Any?> {
  /**
   * Each branch casts target to the type its case expects, so a caseIndex paired with a target of
   * another type throws ClassCastException.
   */
  override fun invoke(): Any? {
    when (caseIndex) {
      0 -> {
        val fragment = target as CameraIntroFragment
        // mTestState.value must already hold a CameraParentViewModel; a null value fails the cast.
        return parametersOf(fragment.getHelper(), fragment.mTestState.value as CameraParentViewModel)
      }
      1 -> {
        val fragment = target as CameraPermissionFragment
        return parametersOf(fragment.getHelper(), fragment.mTestState.value as CameraParentViewModel)
      }
      2 -> return parametersOf((target as CameraTestFragment).getHelper())
      3 -> {
        (target as DispatchingFunction0).invoke()
        return Unit
      }
      4 -> {
        // A missing extra under "PARAM_SCREEN_DIRECTION" fails fast with IllegalStateException
        // instead of passing null on.
        val params = IntentCompat.getParcelableExtra((target as TalviNoActivity).intent,
            "PARAM_SCREEN_DIRECTION", WebViewParams::class.java) as Parcelable?
            ?: throw IllegalStateException("This intent must contain navigation param.")
        return parametersOf(params)
      }
      5 -> return AddressInfoCallback(target as AddressInfo, 0)
      6 -> {
        val viewModel = target as AlertsViewModel
        // Screen name, category and tap name are sent as a screen event before the navigation
        // event is emitted.
        val properties = listOf(
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, MyAccountScreens.PRICE_DROP_CENTER.value),
            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.MY_ACCOUNT.value),
            AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.BUY_SCREEN.value))
        sendScreenEvent(viewModel, SearchScreenParams(properties))
        emitEvent(viewModel, viewModel.eventsLiveData, AlertsDestination.BUY_SCREEN)
        return Unit
      }
      7 -> {
        val activity = target as AddressActivity
        // All three reads use the same key and type, so address, mode and checkoutSource come from
        // one FeatureParams extra; if it is missing the first read throws.
        val addressParams = IntentCompat.getParcelableExtra(activity.intent, "PARAM_SCREEN_DIRECTION",
            FeatureParams::class.java) as Parcelable?
            ?: throw IllegalStateException("This intent must contain navigation param.")
        val modeParams = IntentCompat.getParcelableExtra(activity.intent, "PARAM_SCREEN_DIRECTION",
            FeatureParams::class.java) as Parcelable?
            ?: throw IllegalStateException("This intent must contain navigation param.")
        val sourceParams = IntentCompat.getParcelableExtra(activity.intent, "PARAM_SCREEN_DIRECTION",
            FeatureParams::class.java) as Parcelable?
            ?: throw IllegalStateException("This intent must contain navigation param.")
        return parametersOf((addressParams as FeatureParams).address, (modeParams as FeatureParams).mode,
            (sourceParams as FeatureParams).checkoutSource)
      }
      8 -> {
        val viewModel = target as AlriLinViewModel
        // The empty state is set before the load is launched, and the launch does not wait for the
        // load to finish.
        setLiveDataValue(viewModel, viewModel, EmptyState.INSTANCE)
        CoroutineLauncher.launch(viewModel.viewModelScope, viewModel.dispatcher, null,
            SaleDetailsLoader(viewModel, null), 2)
        return Unit
      }
      9 -> {
        val fragment = target as CartOptionRecommendationFragment
        return parametersOf(fragment.getViewModel().header, fragment.getViewModel().footer)
      }
      10 -> return parametersOf((target as ConnectivityPermissionFragment).getHelper())
      11 -> {
        (target as PickerBatteryUI).onLinkClicked.invoke()
        return Unit
      }
      12 -> {
        (target as PickerLink).onLinkClicked.invoke()
        return Unit
      }
      13 -> {
        ((target as PickerChipViewHolder).linkFlow.value as Function0<*>).invoke()
        return Unit
      }
      14 -> {
        val params = IntentCompat.getParcelableExtra((target as ReviewCollectionConfirmationActivity).intent,
            "PARAM_SCREEN_DIRECTION", AverageRatingParams::class.java) as Parcelable?
            ?: throw IllegalStateException("This intent must contain navigation param.")
        return parametersOf(params)
      }
      15 -> {
        val params = IntentCompat.getParcelableExtra((target as ReviewCollectionFunnelActivity).intent,
            "PARAM_SCREEN_DIRECTION", OrderLineStepParams::class.java) as Parcelable?
            ?: throw IllegalStateException("This intent must contain navigation param.")
        return parametersOf(params)
      }
      16 -> return cb_2.a(target as eb_2)
      17 -> return d_2.a(target as d_2)
      18 -> return db_2.b(target as f_2)
      19 -> return db_2.b(target as z9_2)
      20 -> return h5_2.b(target as q7_2)
      21 -> return h5_2.a(target as p7_2)
      22 -> return j6_2.a(target as j6_2)
      23 -> return ka_2.a(target as ja_2)
      24 -> return l3_2.a(true, target as CardKey)
      25 -> return m6_2.a(target as m6_2)
      26 -> return md_2.a(target as md_2)
      27 -> return p_2.b(target as m_2)
      28 -> return q_2.a(target as q_2)
    }
    // Any caseIndex not matched above, including negative values and values above 28, falls
    // through here and requires target to be rc_2.
    return rc_2.a(target as rc_2)
  }
}
