// Stand-in for a Parcelable list holder whose real name was lost (app.signin.model.ParcelCreator
// type 21 reads the count, then that many parcelables).
package search3

import android.os.Parcel
import android.os.Parcelable

data class SearchResult(val label: List<Parcelable>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(label.size)
        label.forEach { dest.writeParcelable(it, flags) }
    }

    companion object {
        /** Read back by that creator (the filter sheet's result crosses to the search in an Intent). */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<SearchResult> = app.signin.model.ParcelCreator<Any>(21) as Parcelable.Creator<SearchResult>
    }
}
