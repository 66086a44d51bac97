/*
 * Carries a product title and image URL across Parcels. writeToParcel writes title then imageURL,
 * and CREATOR reads them back through ParcelCreator kind 0 in the same order.
 */
package app.review6

import android.os.Parcel
import android.os.Parcelable

class ReviewProductInfo(title: String, imageURL: String) : Parcelable {

    val title: String = title

    val imageURL: String = imageURL

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReviewProductInfo) {
            return false
        }
        if (this.title != other.title) {
            return false
        }
        if (this.imageURL != other.imageURL) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.imageURL.hashCode() + (this.title.hashCode() * 31)
    }

    override fun toString(): String {
        return "ReviewCollectionProductInfo(title=" + this.title + ", imageURL=" + this.imageURL + ")"
    }

    /**
     * Both strings are non-null here, which the !! reads in ParcelCreator kind 0 rely on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.title)
        dest.writeString(this.imageURL)
    }

    companion object {
        /**
         * The unchecked cast holds because kind 0 only ever returns ReviewProductInfo and its
         * newArray builds a ReviewProductInfo array.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewProductInfo> =
            ParcelCreator(0) as Parcelable.Creator<ReviewProductInfo>
    }
}
