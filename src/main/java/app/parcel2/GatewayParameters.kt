package app.parcel2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Payment gateway and merchant id that Google Pay tokens are issued for (ParcelCreator kind 7). */
@Parcelize
data class GatewayParameters(
    val gateway: String,
    val gatewayMerchantId: String,
) : Parcelable
