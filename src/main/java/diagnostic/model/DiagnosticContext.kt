package diagnostic.model

import android.os.Parcel
import android.os.Parcelable
import booking.Booking

/**
 * What a device diagnostic runs for: the order ([booking]) it checks, or none when it is started
 * on its own (from the menu or a deep link). The onboarding's order check fills [booking] with the
 * order picked (DiagnosticOrdersViewModel is given the run's context for that).
 * Parcelled as a presence flag and the booking inline, as ParcelCreator (creator 4) reads it too.
 */
data class DiagnosticContext(var booking: Booking?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val booking = booking
        if (booking == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            booking.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    /** Whether the diagnostic runs for an order: the context holds its booking (Diagnostic.isContextComplete). */
    fun isComplete() = booking != null

    companion object {
        /** A diagnostic for no order. */
        @JvmField
        val default = DiagnosticContext(null)

        /** A diagnostic opened from a deep link, for no order. */
        @JvmField
        val DEEP_LINK = DiagnosticContext(null)

        @JvmField
        val CREATOR: Parcelable.Creator<DiagnosticContext> = object : Parcelable.Creator<DiagnosticContext> {
            override fun createFromParcel(parcel: Parcel): DiagnosticContext =
                DiagnosticContext(if (parcel.readInt() == 0) null else Booking.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<DiagnosticContext?> = arrayOfNulls(size)
        }
    }
}
