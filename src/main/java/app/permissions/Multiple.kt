/*
 * Parcelable pair of an optional screen feature and a list of input features, each written to the
 * parcel as its name string.
 */
package app.permissions

import android.os.Parcel
import android.os.Parcelable
import app.util.HashUtils
import app.navigation.ParcelCreatorFactory

data class Multiple(
    val onBoarding: ScreenFeature?,
    val tests: List<InputFeature>
) : ParcelableModel() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A present value writes 1 and then its name, while null writes only 0, so a reader must
        // check the flag first.
        onBoarding?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)

        // The helper writes the list header and hands back the elements to write
        HashUtils.writeSizeAndIterate(tests, dest).forEach { dest.writeString(it.name) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Multiple> = ParcelCreatorFactory(24)
    }
}
