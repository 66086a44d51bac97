package parcel

import android.os.Parcel
import android.os.Parcelable
import app.api.model.IdRoute
import app.api.model.RendaViaKind
import app.api.model.UrlRoute

/**
 * One creator shared by several parcelable types of app.api.model; [kind] picks the type that is
 * read, and each type's CREATOR passes its own fixed kind. Each branch reads what that type's
 * writeToParcel writes.
 */
@Suppress("UNCHECKED_CAST")
class ParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        // The enum is written as its constant name.
        19 -> RendaViaKind.valueOf(parcel.readString()!!)
        24 -> IdRoute(parcel.readString()!!)
        26 -> UrlRoute(parcel.readString()!!)
        else -> throw IllegalArgumentException("Unknown parcelable kind $kind")
    } as T

    override fun newArray(size: Int): Array<T?> = when (kind) {
        19 -> arrayOfNulls<RendaViaKind>(size)
        24 -> arrayOfNulls<IdRoute>(size)
        26 -> arrayOfNulls<UrlRoute>(size)
        else -> arrayOfNulls<Any>(size)
    } as Array<T?>
}
