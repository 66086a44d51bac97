/*
 * Holds a facet's numeric min and max, plus an optional average and sum. It formats min and max as
 * a price range and writes itself to a Parcel.
 */
package app.facet

import android.os.Parcel
import android.os.Parcelable
import app.model7.Price2 as Price
import app.permission.CommonUtils
import app.review6.ParcelCreator

data class FacetStats (
    val min: Float,

    val max: Float,

    val average: Float?,

    val sum: Float?
) : Parcelable {

    fun formatRange(currency: String): String {
        val minPrice = Price(min.toDouble(), currency)
        val maxPrice = Price(max.toDouble(), currency)

        // Equal bounds give a single amount: min 5 and max 5 format as one price. Otherwise the
        // result is min, then " - ", then max, all formatted with formatAmount(0, 0).
        return if (min == max) {
            minPrice.formatAmount(0, 0)
        } else {
            CommonUtils.joinStrings(
                minPrice.formatAmount(0, 0),
                " - ",
                maxPrice.formatAmount(0, 0))
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(min)
        parcel.writeFloat(max)
        // A nullable float is written as an int 1 followed by the value, or as a lone 0 when it is
        // null. A reader has to consume min, max, average and sum in this order.
        average?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)

        sum?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<FacetStats> = ParcelCreator(11) as Parcelable.Creator<FacetStats>
    }
}
