package app.ui.resources

import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat
import app.checkout.receipt.PaymentMethodIconState

/** The drawable of the icon [id], as the result screen lists the payment methods' icons. */
fun Resources.getIconDrawable(id: Int): PaymentMethodIconState = PaymentMethodIconState(ResourcesCompat.getDrawable(this, id, null)!!)
