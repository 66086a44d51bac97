/*
 * Holds a required ctaTitle and an optional promoCode. ParcelCreator type 3 reads them in this
 * declaration order.
 */
package app.signin.model

import android.os.Parcelable
import app.parcel2.Valid
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoParams(
    val ctaTitle: String,
    val promoCode: Valid?,
) : Parcelable {
    override fun toString(): String = "Params(ctaTitle=$ctaTitle, promoCode=$promoCode)"
}
