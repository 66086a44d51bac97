package app.parcel2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** How Google Pay tokenizes the card: the type and the gateway (ParcelCreator kind 6). */
@Parcelize
data class GooglePayTokenizationSpecification(
    val type: String,
    val parameters: GatewayParameters,
) : Parcelable
