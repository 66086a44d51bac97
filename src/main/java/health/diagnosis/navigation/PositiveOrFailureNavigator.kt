package health.diagnosis.navigation

import com.jalnerio.features.health.management.diagnosis.animation.PositiveOrFailureAnimationActivity
import android.os.Parcelable
import app.dialog2.ParcelableRouteBase
import app.dialog2.Route
import app.auth.AuthIntentReader.defaultContext as DirectionDefaults // the default direction context destinations share
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import launchmode.defaultLaunchMode

import android.content.Context
import android.content.Intent

/**
 * The diagnosis step's positive or failure animation (SuccessAnimationWrapper's and the touch test's
 * failure Route). The members keep their first-commit bodies under this version's NavigationRequest
 * names: getTags is categories, getRouteParams the parcelable, createIntent the payload, isTopLevel
 * isNewTask, isModal isRestricted, getDirection the routeType (as in DiagnosisNavigator).
 */
internal class PositiveOrFailureNavigator(
  private val context: Context,
  private val navParam: ParcelableRouteBase,
) : Route {

  /**
   * A fresh empty set on each call, so this route carries no tags.
   */
  override val categories get() = hashSetOf<Any>()

  override val parcelable: Parcelable get() = navParam

  override val payload: Any get() = Intent(context, PositiveOrFailureAnimationActivity::class.java).apply {
    // Brings an existing instance of the animation activity to the front instead of stacking
    // another copy.
    addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
  }

  /**
   * Neither top-level nor modal, so the default launch mode and direction decide the transition.
   */
  override val isNewTask get() = false

  override val launchMode: LaunchMode get() = defaultLaunchMode()

  override val isRestricted get() = false

  override val routeType: NavDirectionContext get() = DirectionDefaults
}
