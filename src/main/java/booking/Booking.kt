/*
 * Booking rebuilds in the exact sequence it writes. Its nested detail sits between the second and
 * third dates. Its two optional parcelables come last, so any new field must be added at the same
 * position in both writeToParcel and createFromParcel.
 */
package booking

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * An order the device diagnostic runs for: its id and dates, and the ordered product ([detail]).
 * Parcelled field by field, in the order ParcelCreator (creator 10) reads them back too.
 */
data class Booking(
    val id: Long,
    val date: Date?,
    val startDate: Date?,
    val detail: BookingDetail,
    val endDate: Date?,
    val attachment: Parcelable?,
    val extra: Parcelable?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeSerializable(date)
        dest.writeSerializable(startDate)
        // The detail is written inline with no class header, so the reader must call
        // BookingDetail.CREATOR directly at this same position. Moving it past a neighbouring date
        // would shift every later read.
        detail.writeToParcel(dest, flags)
        dest.writeSerializable(endDate)
        // writeParcelable writes the value's class name before its body, or a null marker, so
        // readParcelable can rebuild either optional value with Booking's class loader.
        dest.writeParcelable(attachment, flags)
        dest.writeParcelable(extra, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Booking> = object : Parcelable.Creator<Booking> {
            // Reads a long, two dates, the inline detail, a third date, then two parcelables. A
            // date written as null comes back null through the nullable cast.
            override fun createFromParcel(parcel: Parcel): Booking = Booking(
                parcel.readLong(),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                BookingDetail.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as Date?,
                parcel.readParcelable(Booking::class.java.classLoader),
                parcel.readParcelable(Booking::class.java.classLoader),
            )

            override fun newArray(size: Int): Array<Booking?> = arrayOfNulls(size)
        }
    }
}
