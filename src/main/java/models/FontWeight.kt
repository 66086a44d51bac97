/*
 * Font weights with their numeric values, parcelled by constant name so that ParcelableFactory
 * type 0 can restore them with valueOf.
 */
package models

import android.os.Parcel
import android.os.Parcelable

enum class FontWeight(val value: Int) : Parcelable {
    THIN(100),
    EXTRA_LIGHT(200),
    LIGHT(300),
    NORMAL(400),
    MEDIUM(500),
    SEMI_BOLD(600),
    BOLD(700),
    EXTRA_BOLD(800),
    BLACK(900);

    override fun describeContents(): Int = 0

    /**
     * Only the name is written, not value, so renaming a constant makes valueOf throw
     * IllegalArgumentException when that name is read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<FontWeight> = ParcelableFactory(0) as Parcelable.Creator<FontWeight>
    }
}
