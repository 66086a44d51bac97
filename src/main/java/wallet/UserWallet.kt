/*
 * Holds a user's bank details (IBAN, BIC, account number, routing number and sort code) and makes
 * them Parcelable by writing and reading the five strings in one fixed order.
 */
package wallet

import android.os.Parcel
import android.os.Parcelable
import app.mapper.DomainModel

data class UserWallet(
    val iban: String,
    val bic: String,
    val accountNumber: String,
    val routingNumber: String,
    val sortCode: String
) : DomainModel, Parcelable {
    constructor() : this("", "", "", "", "")

    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel; swapping two lines would
     * silently exchange fields when the object is restored.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(iban)
        dest.writeString(bic)
        dest.writeString(accountNumber)
        dest.writeString(routingNumber)
        dest.writeString(sortCode)
    }

    companion object {
        // Looked up by the Android Parcelable framework
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<UserWallet> = object : Parcelable.Creator<UserWallet> {
            // Each readString is asserted non-null, so a null string read back throws here.
            override fun createFromParcel(source: Parcel): UserWallet = UserWallet(
                source.readString()!!, source.readString()!!, source.readString()!!,
                source.readString()!!, source.readString()!!
            )

            override fun newArray(size: Int): Array<UserWallet?> = arrayOfNulls(size)
        }
    }
}
