/*
 * Writes an issuer as two strings, id then name, and CREATOR reads them back in that order into a
 * new Issuer.
 */
package app.parcel2

import android.os.Parcel
import android.os.Parcelable

/**
 * A bank (issuer) the user can pick for a redirect payment method.
 */
data class Issuer(
    val id: String,
    val name: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Issuer> = object : Parcelable.Creator<Issuer> {
            // A null for either string throws NullPointerException from the !!.
            override fun createFromParcel(parcel: Parcel): Issuer = Issuer(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<Issuer?> = arrayOfNulls(size)
        }
    }
}
