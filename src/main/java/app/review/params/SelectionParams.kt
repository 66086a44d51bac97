/*
 * Carries one ReviewsSort selection through a Parcel, with reading handed to ParcelCreator(28).
 */
package app.review.params

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator
import app.review5.ReviewsSort

data class SelectionParams(
    val selectedValue: ReviewsSort,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Params(selectedValue=$selectedValue)"
    }

    /**
     * Unlike RatingRange in ProductSelectionParams, the ReviewsSort value is written as a nested
     * parcelable rather than by name, and flags are passed through.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            this.writeParcelable(this@SelectionParams.selectedValue, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectionParams> = ParcelCreator(28) as Parcelable.Creator<SelectionParams>
    }
}
