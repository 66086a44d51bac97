/*
 * Immutable Parcelable postal address with a required city, country, names, postal code and
 * street, plus an optional company, phone and second street line. equals, hashCode and toString
 * all walk the fields in declaration order. writeToParcel writes the nine strings in that same
 * order for the CREATOR to read back.
 */
package app.order

import android.os.Parcel
import android.os.Parcelable
import app.parcel.CreatorFactory

class OrderAddress(city: String, companyName: String?, country: String, firstName: String, lastName: String, phone: String?, postalCode: String, street: String, street2: String?) : Parcelable {
    val city: String
    val companyName: String?
    val country: String
    val firstName: String
    val lastName: String
    val phone: String?
    val postalCode: String
    val street: String
    val street2: String?
    override fun describeContents() : Int {
        return 0
    }

    /**
     * Checks fields in declaration order and returns at the first mismatch; for the nullable
     * fields two nulls count as equal, while null and an empty string do not.
     */
    override fun equals(other: Any?) : Boolean {
        if (this === other) {
            return true
        }
        if (other !is OrderAddress) {
            return false
        }
        if (city != other.city) {
            return false
        }
        if (companyName != other.companyName) {
            return false
        }
        if (country != other.country) {
            return false
        }
        if (firstName != other.firstName) {
            return false
        }
        if (lastName != other.lastName) {
            return false
        }
        if (phone != other.phone) {
            return false
        }
        if (postalCode != other.postalCode) {
            return false
        }
        if (street != other.street) {
            return false
        }
        return street2 == other.street2
    }

    override fun hashCode() : Int {
        // Uses the same powers-of-31 scheme as the other order types; a null companyName, phone or
        // street2 adds 0, so only the six required fields shape the hash of an address without
        // them.
        var result: Int = city.hashCode() * 31
        result = (result + (companyName?.hashCode() ?: 0)) * 31
        result = (result + country.hashCode()) * 31
        result = (result + firstName.hashCode()) * 31
        result = (result + lastName.hashCode()) * 31
        result = (result + (phone?.hashCode() ?: 0)) * 31
        result = (result + postalCode.hashCode()) * 31
        result = (result + street.hashCode()) * 31
        result = result + (street2?.hashCode() ?: 0)
        return result
    }

    override fun toString() : String {
        return "OrderAddress(city=" + city + ", companyName=" + companyName + ", country=" + country + ", firstName=" + firstName + ", lastName=" + lastName + ", phone=" + phone + ", postalCode=" + postalCode + ", street=" + street + ", street2=" + street2 + ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Required and optional strings are written alike with writeString, which accepts null, so
        // the layout is always nine strings whatever is missing.
        dest.writeString(city)
        dest.writeString(companyName)
        dest.writeString(country)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(phone)
        dest.writeString(postalCode)
        dest.writeString(street)
        dest.writeString(street2)
    }

    init {
        this.city = city
        this.companyName = companyName
        this.country = country
        this.firstName = firstName
        this.lastName = lastName
        this.phone = phone
        this.postalCode = postalCode
        this.street = street
        this.street2 = street2
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OrderAddress> = CreatorFactory<OrderAddress>(20)
    }
}
