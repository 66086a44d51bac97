/*
 * Holds a code, an encrypted id and two Price2 values as a ModelBase that can also travel through
 * a Parcel, and equality and hash cover all four fields. The two strings are written first and the
 * prices after them, and CREATOR reads them back in that same order.
 */
package app.parcel2

import android.os.Parcel
import android.os.Parcelable
import app.model7.Price2
import app.navigation.createParcel as parcelable

class Valid(
    val code: String,
    val encryptedId: String,
    val priceSaved: Price2,
    val cartPriceWithCouponApplied: Price2
) : ModelBase(), Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Valid) return false

        if (code != other.code) return false
        if (encryptedId != other.encryptedId) return false
        if (priceSaved != other.priceSaved) return false
        if (cartPriceWithCouponApplied != other.cartPriceWithCouponApplied) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + encryptedId.hashCode()
        result = 31 * result + priceSaved.hashCode()
        result = 31 * result + cartPriceWithCouponApplied.hashCode()
        return result
    }

    override fun toString(): String {
        return "Valid(code=$code, encryptedId=$encryptedId, priceSaved=$priceSaved, cartPriceWithCouponApplied=$cartPriceWithCouponApplied)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(encryptedId)
        // writeParcelable stores each Price2 with its class name, so the reader can rebuild them
        // without naming a creator here. Both prices are non-null, so no presence flag is needed.
        parcel.writeParcelable(priceSaved, flags)
        parcel.writeParcelable(cartPriceWithCouponApplied, flags)
    }

    companion object {
        /**
         * requireNotNull throws IllegalArgumentException if either string comes back null.
         */
        @JvmField
        val CREATOR = parcelable { p ->
            Valid(
                code = requireNotNull(p.readString()),
                encryptedId = requireNotNull(p.readString()),
                priceSaved = p.readInstance(),
                cartPriceWithCouponApplied = p.readInstance()
            )
        }
    }
}
