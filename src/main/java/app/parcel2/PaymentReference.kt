/*
 * Describes a payment reference and parcels all eleven fields in constructor order, leaving null
 * handling for the nullable strings and the redirection object to the Parcel's own write calls.
 */
package app.parcel2

import android.os.Parcel
import android.os.Parcelable
import app.mapper.PaymentModel

data class PaymentReference(
    val paymentMethodCode: BmCode,
    val brandCode: String,
    val countryCode: String,
    val currency: String,
    val paymentId: String,
    val paymentPk: Long,
    val pspCode: String,
    val gatewayReference: String?,
    val gatewayTokenReference: String?,
    val webRedirection: ParcelableIdentifiable?,
    val skipAuthorize: Boolean
) : PaymentModel, Parcelable {

    companion object {
        @JvmField
        val CREATOR = ParcelableModelCreator<PaymentReference>(7)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // The method code writes itself, with no presence flag, since it cannot be null.
        paymentMethodCode.writeToParcel(dest, flags)
        writeString(brandCode)
        writeString(countryCode)
        writeString(currency)
        writeString(paymentId)
        writeLong(paymentPk)
        writeString(pspCode)
        writeString(gatewayReference)
        writeString(gatewayTokenReference)
        writeParcelable(webRedirection, flags)
        // The flag is written as an int: 1 for true, 0 for false.
        writeInt(if (skipAuthorize) 1 else 0)
    }
}
