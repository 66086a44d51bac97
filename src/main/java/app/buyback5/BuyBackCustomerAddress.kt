/*
 * Holds a customer's name, address, phone and optional birth date as a Parcelable. writeToParcel
 * and CREATOR must keep the same field order, so any field change must be made in both.
 */
package app.buyback5

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class BuyBackCustomerAddress(
    val id: String,
    val firstName: String,
    val lastName: String,
    val street: String,
    val street2: String?,
    val city: String,
    val postalCode: String,
    val country: String,
    val state: String?,
    val phone: String,
    val countryDialInCode: Int?,
    val birthDate: Date?
) : Parcelable {

    /**
     * Builds an address without an id, which is set to an empty string; street, city and postal
     * code default to empty strings, and the other optional fields default to null.
     */
    constructor(
        firstName: String,
        lastName: String,
        street: String = "",
        street2: String? = null,
        city: String = "",
        postalCode: String = "",
        country: String,
        state: String? = null,
        phone: String,
        countryDialInCode: Int?,
        birthDate: Date? = null
    ) : this(
        id = "",
        firstName = firstName,
        lastName = lastName,
        street = street,
        street2 = street2,
        city = city,
        postalCode = postalCode,
        country = country,
        state = state,
        phone = phone,
        countryDialInCode = countryDialInCode,
        birthDate = birthDate
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(street)
        dest.writeString(street2)
        dest.writeString(city)
        dest.writeString(postalCode)
        dest.writeString(country)
        dest.writeString(state)
        dest.writeString(phone)
        // Presence flag precedes the optional dial-in code
        if (countryDialInCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The code follows its flag: for example, 49 is written as 1 then 49, while null is
            // written as a single 0.
            dest.writeInt(countryDialInCode)
        }
        // Date is Serializable, so it is written as a serialized object, and null reads back as
        // null.
        dest.writeSerializable(birthDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyBackCustomerAddress> = object : Parcelable.Creator<BuyBackCustomerAddress> {
            // Each read with !! throws if the parcel holds null at that position, and a second Int
            // is read only when the flag is non-zero.
            override fun createFromParcel(parcel: Parcel): BuyBackCustomerAddress =
                BuyBackCustomerAddress(
                    id = parcel.readString()!!,
                    firstName = parcel.readString()!!,
                    lastName = parcel.readString()!!,
                    street = parcel.readString()!!,
                    street2 = parcel.readString(),
                    city = parcel.readString()!!,
                    postalCode = parcel.readString()!!,
                    country = parcel.readString()!!,
                    state = parcel.readString(),
                    phone = parcel.readString()!!,
                    countryDialInCode = if (parcel.readInt() == 0) null else parcel.readInt(),
                    birthDate = parcel.readSerializable() as Date?
                )

            override fun newArray(size: Int): Array<BuyBackCustomerAddress?> = arrayOfNulls(size)
        }
    }
}
