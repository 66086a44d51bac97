package health.diagnosis.navigation

import com.jalnerio.features.health.management.diagnosis.animation.PositiveOrFailureAnimationActivity
import app.dialog2.ParcelableRouteBase
import app.dialog2.Route
import directions.DirectionDefaults
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import shared.SharedUtils

import android.content.Context
import android.content.Intent

internal class PositiveOrFailureNavigator(
  private val context: Context,
  private val navParam: ParcelableRouteBase,
) : Route {

  /**
   * A fresh empty set on each call, so this route carries no tags.
   */
  override fun getTags() = hashSetOf<Any>()

  override fun getRouteParams() = navParam

  override fun createIntent() = Intent(context, PositiveOrFailureAnimationActivity::class.java).apply {
    // Brings an existing instance of the animation activity to the front instead of stacking
    // another copy.
    addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
  }

  /**
   * Neither top-level nor modal, so the default launch mode and direction decide the transition.
   */
  override fun isTopLevel() = false

  override val launchMode: LaunchMode get() = SharedUtils.defaultLaunchMode()

  override fun isModal() = false

  override fun getDirection(): NavDirectionContext = DirectionDefaults.DEFAULT
}
