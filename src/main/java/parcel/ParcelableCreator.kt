package parcel

import android.os.Parcel
import android.os.Parcelable
import app.facet.FilterFacet
import app.pricefilter.FilterEditPriceParam

/**
 * Creator shared by the price-filter parcelables; [kind] picks the type read back, each type's
 * CREATOR passing its own fixed kind. Each branch reads fields in the order that type's
 * writeToParcel writes them.
 */
class ParcelableCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        // query string first, then the facet
        18 -> FilterEditPriceParam(
            parcel.readString()!!,
            parcel.readParcelable<FilterFacet>(FilterEditPriceParam::class.java.classLoader)!!
        )
        else -> throw IllegalArgumentException("Unknown parcelable kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        18 -> arrayOfNulls<FilterEditPriceParam>(size)
        else -> arrayOfNulls<Any>(size)
    } as Array<T?>
}
