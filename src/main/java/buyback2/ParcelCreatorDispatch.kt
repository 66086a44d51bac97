package buyback2

import android.os.Parcel
import android.os.Parcelable
import buyback4.ThemedImage
import rendavia.RendaViaWebParams

/**
 * One creator for several Parcelable types; kind picks the type and matches the number the type's
 * CREATOR passes in. Each branch reads the fields in the order the type's writeToParcel writes them.
 */
class ParcelCreatorDispatch<T>(private val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        13 -> RendaViaWebParams(parcel.readString()!!)
        22 -> ThemedImage(parcel.readString()!!, parcel.readString())
        else -> throw IllegalArgumentException("Unknown parcel kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        13 -> arrayOfNulls<RendaViaWebParams>(size)
        22 -> arrayOfNulls<ThemedImage>(size)
        else -> throw IllegalArgumentException("Unknown parcel kind $kind")
    } as Array<T?>
}
