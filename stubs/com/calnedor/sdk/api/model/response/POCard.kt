// Stand-in for the ProcessOut Android SDK's POCard (renamed package com.calnedor.sdk): a tokenized
// card. Parceled in field order; a nullable int or map is a presence flag, then the value.
package com.calnedor.sdk.api.model.response

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * This stub declares no CREATOR, so a POCard written to a Parcel cannot be read back from one,
 * unlike the SDK's parcelized class, which gets one generated.
 */
data class POCard(
    val id: String?,
    val projectId: String?,
    val scheme: String?,
    val coScheme: String?,
    val preferredScheme: String?,
    val type: String?,
    val bankName: String?,
    val brand: String?,
    val category: String?,
    val iin: String?,
    val last4Digits: String?,
    val fingerprint: String?,
    val expMonth: Int?,
    val expYear: Int?,
    val cvcCheck: String?,
    val avsCheck: String?,
    val tokenType: String?,
    val name: String?,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val countryCode: String?,
    val requireCvc: Boolean,
    val metadata: Map<String, String?>?,
    val sandbox: Boolean,
    val createdAt: Date?,
    val updatedAt: Date?,
    val updateType: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(id, projectId, scheme, coScheme, preferredScheme, type, bankName, brand, category, iin, last4Digits, fingerprint)
            .forEach(dest::writeString)
        listOf(expMonth, expYear).forEach { if (it == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(it) } }
        listOf(cvcCheck, avsCheck, tokenType, name, address1, address2, city, state, zip, countryCode).forEach(dest::writeString)
        dest.writeInt(if (requireCvc) 1 else 0)
        if (metadata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(metadata.size)
            metadata.forEach { (key, value) -> dest.writeString(key); dest.writeString(value) }
        }
        dest.writeInt(if (sandbox) 1 else 0)
        dest.writeSerializable(createdAt)
        dest.writeSerializable(updatedAt)
        dest.writeString(updateType)
    }
}
