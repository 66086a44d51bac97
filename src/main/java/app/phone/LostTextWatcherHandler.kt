package app.phone

import android.text.Editable
import android.text.TextWatcher
import com.jalnerio.features.buyback.ssn.ui.BuybackSocialSecurityNumberActivity
import com.jalnerio.features.ecommerce.checkout.edit.user.info.CheckoutEditUserInfoDialog
import com.jalnerio.payment.coupon.ui.CouponDialog
import text.TextChangeDefaults

/**
 * Types 1 and 2 of the R8 lambda group TextWatcherHandler (moved out of it, bodies unchanged): the
 * coupon code and tax id watchers. No file creates them (CouponDialog and CheckoutEditUserInfoDialog
 * listen with doAfterTextChanged and call setCouponCode / their own handler instead), and they call
 * couponViewModel.onCouponCodeChanged / validateUserInfoChanges, which exist nowhere; kept out of the
 * build.
 * Type 6 (moved out too, body unchanged) calls the social security number activity's stateHolder,
 * which this version's activity lacks; no file creates it (the activity listens through type 4).
 */
public class LostTextWatcherHandler(
  public val type: Int,
  public val target: Any,
) : TextWatcher {
  public override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    when (type) {
      1 -> TextChangeDefaults.beforeTextChanged(s)
      2 -> TextChangeDefaults.beforeTextChanged(s)
    }
  }

  public override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    when (type) {
      1 -> (target as CouponDialog).couponViewModel.onCouponCodeChanged(s)
      2 -> (target as CheckoutEditUserInfoDialog).viewModel.validateUserInfoChanges(s)
    }
  }

  public override fun afterTextChanged(s: Editable?) {
    when (type) {
      1 -> TextChangeDefaults.afterTextChanged(s)
      2 -> TextChangeDefaults.afterTextChanged(s)
      6 -> (target as BuybackSocialSecurityNumberActivity).stateHolder
        .onSecurityNumberTextChanged(s?.toString().orEmpty())
    }
  }
}
