package buyback.kyc

import android.os.Parcel
import android.os.Parcelable
import app.buyback5.SourcingShippingModeId
import parcelers.AddressFormContract
import wallet.UserWallet

/**
 * The type written for shippingModeId and the CREATOR read it back as a pair, so changing the
 * field order or the written types here breaks reading saved state.
 */
data class BuybackKycData(
    val customerAddressId: String?,
    val bankIDs: UserWallet?,
    val shippingModeId: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(customerAddressId)
        dest.writeParcelable(bankIDs, flags)
        // A null shippingModeId writes a null parcelable instead of a wrapped value.
        val sourcingShippingModeId = shippingModeId?.let { SourcingShippingModeId(it) }
        dest.writeParcelable(sourcingShippingModeId, flags)
    }

    override fun toString(): String {
        // toString prints the formatted shipping mode, or "null" when none is set.
        val sourcingShippingModeId =
            shippingModeId?.let { SourcingShippingModeId.formatValue(it) } ?: "null"
        return "BuybackKycData(customerAddressId=$customerAddressId, bankIDs=$bankIDs, shippingModeId=$sourcingShippingModeId)"
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<BuybackKycData> =
            AddressFormContract(23) as Parcelable.Creator<BuybackKycData>
    }
}
