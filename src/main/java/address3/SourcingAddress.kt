package address3

import android.os.Parcel
import android.os.Parcelable
import models.ParcelableFactory
import java.util.Date

/**
 * The address where the user sends a device they sell, with the seller's identity details
 * (birthdate, nationality) that buyback needs. A blank instance (all defaults) stands for a not yet
 * filled address. Fields are written in constructor order; the dial-in code carries a presence
 * flag (0 for null, else 1 and the value) and the birthdate is written as a Serializable.
 */
data class SourcingAddress(
    val gender: String? = null,
    override val id: Long = -1L,
    val firstName: String? = null,
    val lastName: String? = null,
    val address1: String? = null,
    val address2: String? = null,
    val city: String? = null,
    val postalCode: String? = null,
    val countryIso3166Alpha2: String? = null,
    val company: String? = null,
    val state: String? = null,
    val phone: String? = null,
    val countryDialInCode: Int? = null,
    val birthdate: Date? = null,
    val nationality: String? = null,
    val email: String? = null,
) : Address(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(gender)
        dest.writeLong(id)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(address1)
        dest.writeString(address2)
        dest.writeString(city)
        dest.writeString(postalCode)
        dest.writeString(countryIso3166Alpha2)
        dest.writeString(company)
        dest.writeString(state)
        dest.writeString(phone)
        if (countryDialInCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(countryDialInCode)
        }
        dest.writeSerializable(birthdate)
        dest.writeString(nationality)
        dest.writeString(email)
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SourcingAddress> =
            ParcelableFactory(2) as Parcelable.Creator<SourcingAddress>
    }
}
