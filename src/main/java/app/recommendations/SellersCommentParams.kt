/*
 * Writes one seller comment string; creator code 14 has no branch of its own in ParamsCreator and
 * is handled by its else branch.
 */
package app.recommendations

import android.os.Parcel
import android.os.Parcelable

data class SellersCommentParams(
    val sellersComment: String,
) : Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SellersCommentParams> =
            ParamsCreator(14) as Parcelable.Creator<SellersCommentParams>
    }

    override fun describeContents(): Int = 0

    /**
     * toString uses the shared Params(...) label.
     */
    override fun toString(): String = "Params(sellersComment=$sellersComment)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sellersComment)
    }
}
