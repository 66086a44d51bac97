/*
 * Lets a buyback address travel between Android components in a Parcel and also serve as an
 * Address2. writeToParcel writes all ten fields in a fixed order, and the CREATOR companion reads
 * them back in that same order. The Address2 members timestamp, addressLine2 and region are not
 * stored separately; they return id, street2 and company.
 */
package buyback3

import address3.Address2
import android.os.Parcel
import android.os.Parcelable

data class BuybackAddress(
    val id: Long,
    override val firstName: String,
    override val lastName: String,
    override val street: String,
    val street2: String?,
    override val city: String,
    override val postalCode: String,
    override val country: String,
    val company: String?,
    override val state: String?,
) : Parcelable, Address2 {

    /**
     * Served from id, so two addresses with the same id report the same timestamp.
     */
    override val timestamp: Long
        get() = id

    override fun describeContents(): Int = 0

    override val addressLine2: String?
        get() = street2

    override val region: String?
        get() = company

    /**
     * The order of these writes must match the reads in createFromParcel; swapping two would load
     * one field's text into another.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(street)
        dest.writeString(street2)
        dest.writeString(city)
        dest.writeString(postalCode)
        dest.writeString(country)
        dest.writeString(company)
        dest.writeString(state)
    }

    companion object CREATOR : Parcelable.Creator<BuybackAddress> {
        override fun createFromParcel(parcel: Parcel): BuybackAddress {

            // If a non-null field reads back as null, it falls back to an empty string; street2,
            // company and state stay null.
            return BuybackAddress(
                id = parcel.readLong(),
                firstName = parcel.readString() ?: "",
                lastName = parcel.readString() ?: "",
                street = parcel.readString() ?: "",
                street2 = parcel.readString(),
                city = parcel.readString() ?: "",
                postalCode = parcel.readString() ?: "",
                country = parcel.readString() ?: "",
                company = parcel.readString(),
                state = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<BuybackAddress?> {
            return arrayOfNulls(size)
        }
    }

}
