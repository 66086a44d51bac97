package app.order

import android.os.Parcel
import android.os.Parcelable

/**
 * An order id, wrapped so it can travel as its own parcelable in screen params.
 */
data class Author(val id: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Author> = object : Parcelable.Creator<Author> {
            override fun createFromParcel(parcel: Parcel): Author = Author(parcel.readString()!!)

            override fun newArray(size: Int): Array<Author?> = arrayOfNulls(size)
        }
    }
}
