/*
 * A booking's product is parcelled as four strings, a flagged optional quantity and a parcelable
 * grade. Its CREATOR reads them back in that sequence, which lets Booking embed it inline without
 * a class header.
 */
package booking

import android.os.Parcel
import android.os.Parcelable
import app.model7.Grade

/**
 * The product of a [Booking]: its name, picture and references, and the grade it was sold in.
 * Parcelled field by field, in the order ParcelCreator (creator 11) reads them back too.
 */
data class BookingDetail internal constructor(
    val description: String?,
    val pictureUrl: String?,
    val productReference: String?,
    val reference: String,
    val quantity: Int?,
    internal val grade: Grade,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(pictureUrl)
        dest.writeString(productReference)
        dest.writeString(reference)
        // A flag int comes before the quantity. For example, quantity 3 writes 1 then 3, while
        // null writes only 0, so the reader takes a second int only after a nonzero flag.
        if (quantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(quantity)
        }
        dest.writeParcelable(grade, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingDetail> = object : Parcelable.Creator<BookingDetail> {
            // The fourth string is cast to a non-null String and the grade to Grade. A parcel
            // holding null in either place therefore throws instead of producing a detail.
            override fun createFromParcel(parcel: Parcel): BookingDetail = BookingDetail(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString() as String,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable<Grade>(BookingDetail::class.java.classLoader) as Grade,
            )

            override fun newArray(size: Int): Array<BookingDetail?> = arrayOfNulls(size)
        }
    }
}
