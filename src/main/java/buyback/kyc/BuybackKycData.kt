/*
 * Carries a buyback KYC selection across a Parcel: an address id, a UserWallet and a shipping mode
 * id. The shipping mode string travels wrapped in SourcingShippingModeId and is unwrapped through
 * value when read. For this to work, CREATOR must read the string, the wallet and then the mode,
 * in that order.
 */
package buyback.kyc

import android.os.Parcel
import android.os.Parcelable
import app.buyback5.SourcingShippingModeId
import app.navigation.createParcel as parcelable
import wallet.UserWallet

data class BuybackKycData(
    val customerAddressId: String?,
    val bankIDs: UserWallet?,
    val shippingModeId: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(customerAddressId)
        dest.writeParcelable(bankIDs, flags)
        // A null id writes a null parcelable, which reads back as null through the safe call.
        val sourcingShippingModeId = shippingModeId?.let { SourcingShippingModeId(it) }
        dest.writeParcelable(sourcingShippingModeId, flags)
    }

    override fun toString(): String {
        val sourcingShippingModeId =
            shippingModeId?.let { SourcingShippingModeId(it).toString() } ?: "null"
        return "BuybackKycData(customerAddressId=$customerAddressId, bankIDs=$bankIDs, shippingModeId=$sourcingShippingModeId)"
    }

    companion object {
        // Reads the fields in the order writeToParcel writes them.
        @JvmField
        val CREATOR: Parcelable.Creator<BuybackKycData> = parcelable { parcel ->
            BuybackKycData(
                parcel.readString(),
                parcel.readParcelable<UserWallet>(UserWallet::class.java.classLoader),
                parcel.readParcelable<SourcingShippingModeId>(SourcingShippingModeId::class.java.classLoader)?.value,
            )
        }
    }
}
