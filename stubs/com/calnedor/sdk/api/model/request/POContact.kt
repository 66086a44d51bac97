// Stand-in for the ProcessOut Android SDK's POContact (renamed package com.calnedor.sdk): a
// customer's contact address, all fields optional. Parceled in field order.
package com.calnedor.sdk.api.model.request

import android.os.Parcel
import android.os.Parcelable

data class POContact(
    val address1: String? = null,
    val address2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zip: String? = null,
    val countryCode: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(address1, address2, city, state, zip, countryCode).forEach(dest::writeString)
    }
}
