/*
 * Carries a payment method type, its BmCode and an optional PspCode through a Parcel, with
 * equality and hash over all three fields. writeToParcel and CREATOR use the same order: type with
 * its class name, then bmCode inline, then a 0/1 flag, and the psp fields only when the flag is 1.
 */
package app.parcel2

import android.os.Parcel
import android.os.Parcelable
import app.navigation.createParcel as parcelable

class PaymentMethodResult(
    val type: ParcelableBase,
    val bmCode: BmCode,
    val psp: PspCode?
) : Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentMethodResult) return false

        if (type != other.type) return false
        if (bmCode != other.bmCode) return false
        if (psp != other.psp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + bmCode.hashCode()
        result = 31 * result + (psp?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaymentMethodResult(type=$type, bmCode=$bmCode, psp=$psp)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(type, flags)
        bmCode.writeToParcel(parcel, flags)
        // For psp = null only the 0 is written, and the reader sees that 0 and leaves psp null
        // without reading anything further.
        parcel.writeInt(if (psp == null) 0 else 1)
        psp?.let { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = parcelable { p ->
            PaymentMethodResult(
                type = p.readInstance(),
                bmCode = BmCode.CREATOR.createFromParcel(p),
                psp = if (p.readInt() == 0) null else PspCode.CREATOR.createFromParcel(p)
            )
        }
    }
}
