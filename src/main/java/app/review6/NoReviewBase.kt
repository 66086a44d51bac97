package app.review6

import android.os.Parcel
import android.os.Parcelable

/**
 * The review origin when the review is tied to no claim: the default origin of the review funnel.
 */
object NoReviewBase : ReviewBase() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    @JvmField
    val CREATOR: Parcelable.Creator<NoReviewBase> = object : Parcelable.Creator<NoReviewBase> {
        override fun createFromParcel(source: Parcel): NoReviewBase = NoReviewBase

        override fun newArray(size: Int): Array<NoReviewBase?> = arrayOfNulls(size)
    }
}
