/*
 * Sort options for reviews, each carrying a string sort key.
 */
package app.review5

import android.os.Parcel
import android.os.Parcelable
import app.model3.ParcelCreatorFactory

public enum class ReviewsSort(public val value: String) : Parcelable {
    /**
     * RATE_DESCENDING and RATE_ASCENDING differ only by a leading "-" on the same key.
     */
    RELEVANCE("-relevance"),
    MOST_RECENT("-created_at"),
    RATE_DESCENDING("-global_rate"),
    RATE_ASCENDING("global_rate");

    override fun describeContents(): Int = 0

    /**
     * Parcels carry the constant name, not the value string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReviewsSort> = ParcelCreatorFactory(26)
    }
}
