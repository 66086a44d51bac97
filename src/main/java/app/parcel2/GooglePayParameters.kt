package app.parcel2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Google Pay card parameters of a payment method (ParcelCreator kind 5). */
@Parcelize
data class GooglePayParameters(
    val allowedAuthMethods: List<String>,
    val allowedCardNetworks: List<String>,
) : Parcelable
