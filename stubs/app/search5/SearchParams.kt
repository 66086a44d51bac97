// Stand-in for a search-link Parcelable whose real name was lost (app.signin.model.ParcelCreator
// type 19 reads its three strings in this order).
package app.search5

import android.os.Parcel
import android.os.Parcelable

data class SearchParams(
    val linkCode: String,
    val linkTitle: String,
    val id: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(linkCode)
        dest.writeString(linkTitle)
        dest.writeString(id)
    }
}
