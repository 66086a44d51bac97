/*
 * Parcels the category tab as its one string, the category id, which the creator reads back in the
 * same order.
 */
package main

import android.os.Parcel
import android.os.Parcelable

/** The shop tab opened on the category [categoryId]. */
data class CategoryTab(val categoryId: String) : MainTab {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(categoryId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryTab> = object : Parcelable.Creator<CategoryTab> {
            // A null string read back becomes an empty id, keeping categoryId non-null.
            override fun createFromParcel(source: Parcel): CategoryTab = CategoryTab(source.readString().orEmpty())

            override fun newArray(size: Int): Array<CategoryTab?> = arrayOfNulls(size)
        }
    }
}
