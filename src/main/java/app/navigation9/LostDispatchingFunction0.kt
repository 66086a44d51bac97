package app.navigation9

import android.os.Parcelable
import app.product.content.PickerBatteryUI
import app.product.content.PickerLink
import app.review.params.AverageRatingParams
import app.review.params.OrderLineStepParams
import com.jalnerio.features.cart.product.options.recommendation.view.CartOptionRecommendationFragment
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.ConnectivityPermissionFragment
import com.jalnerio.features.ecommerce.reviews.collection.ui.ReviewCollectionConfirmationActivity
import com.jalnerio.features.ecommerce.reviews.collection.ui.ReviewCollectionFunnelActivity
import picker.PickerChipViewHolder
import com.google.android.gms.internal.measurement.V1_2
import intents.IntentExtras
import addressinfo.AddressInfo
import addressinfo.AddressInfoCallback

/**
 * Cases 11-15 of the R8 lambda group DispatchingFunction0 (moved out of it, bodies unchanged): link callbacks of
 * pickers and the review collection activities (case 9 went back: built under a lost name), which no file builds with this class;
 * also case 3 (runs another DispatchingFunction0; no file
 * builds case 3), case 5 (address-info callback) and case 10 (ConnectivityPermissionFragment's parameters; its whole chain,
 * DeferredProvider 21 and brightness ViewModelFactoryLambda 14, is built by no file). Kept out of the build.
 */
class LostDispatchingFunction0(val caseIndex: Int, val target: Any?) : Function0<Any?> {
  /**
   * Each branch casts target to the type its case expects, so a caseIndex paired with a target of
   * another type throws ClassCastException.
   */
  override fun invoke(): Any? {
    when (caseIndex) {
      3 -> {
        (target as DispatchingFunction0).invoke()
        return Unit
      }
      5 -> return AddressInfoCallback(target as AddressInfo, 0)
      10 -> return V1_2.z0((target as ConnectivityPermissionFragment).getHelper())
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
        val params = IntentExtras.getParcelable((target as ReviewCollectionConfirmationActivity).intent,
            "PARAM_SCREEN_DIRECTION", AverageRatingParams::class.java) as Parcelable?
            ?: throw IllegalStateException("This intent must contain navigation param.")
        return V1_2.z0(params)
      }
      15 -> {
        val params = IntentExtras.getParcelable((target as ReviewCollectionFunnelActivity).intent,
            "PARAM_SCREEN_DIRECTION", OrderLineStepParams::class.java) as Parcelable?
            ?: throw IllegalStateException("This intent must contain navigation param.")
        return V1_2.z0(params)
      }
    }
    throw IllegalArgumentException("Unknown kind")
  }
}
