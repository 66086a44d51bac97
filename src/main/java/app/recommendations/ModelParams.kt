/*
 * Writes one model string, which ParamsCreator type 1 reads back with a non-null assertion.
 */
package app.recommendations

import android.os.Parcel
import android.os.Parcelable

data class ModelParams(
    val model: String,
) : Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ModelParams> =
            ParamsCreator(1) as Parcelable.Creator<ModelParams>
    }

    override fun describeContents(): Int = 0

    /**
     * toString uses the shared Params(...) label rather than the class name.
     */
    override fun toString(): String = "Params(model=$model)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(model)
    }
}
