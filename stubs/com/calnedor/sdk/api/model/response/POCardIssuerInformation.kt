// Stand-in for the ProcessOut Android SDK's POCardIssuerInformation (renamed package
// com.calnedor.sdk): what is known of a card's issuer. Parceled in field order.
package com.calnedor.sdk.api.model.response

import android.os.Parcel
import android.os.Parcelable

data class POCardIssuerInformation(
    val scheme: String?,
    val coScheme: String?,
    val type: String?,
    val bankName: String?,
    val brand: String?,
    val category: String?,
    val currency: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(scheme, coScheme, type, bankName, brand, category, currency).forEach(dest::writeString)
    }
}
