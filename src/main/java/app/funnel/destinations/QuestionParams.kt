/*
 * Parcelable question parameters, where the optional progression range goes through a custom
 * Parceler.
 */
package app.funnel.destinations

import android.os.Parcel
import android.os.Parcelable
import app.model6.ParcelableModel
import buyback2.Form
import buyback2.OptionValue
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

@Parcelize
data class QuestionParams(
    val category: OptionValue?,
    val form: Form,
    val buybackFlowType: ParcelableModel,
    val progression: @WriteWith<IntRangeParceler> IntRange?,
) : Parcelable

// Writes a presence flag followed by the first and last values of the range.
private object IntRangeParceler : Parceler<IntRange?> {

    /**
     * Reads in write order (flag, first, last); a zero flag returns null without reading further
     * ints.
     */
    override fun create(parcel: Parcel): IntRange? =
        if (parcel.readInt() != 0) IntRange(parcel.readInt(), parcel.readInt()) else null

    /**
     * For 2..5 the parcel gets 1, 2, 5; for null only 0, and an empty range such as 5..2
     * round-trips unchanged.
     */
    override fun IntRange?.write(parcel: Parcel, flags: Int) {
        if (this != null) {
            parcel.writeInt(1)
            parcel.writeInt(first)
            parcel.writeInt(last)
        } else {
            parcel.writeInt(0)
        }
    }
}
