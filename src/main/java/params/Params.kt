/*
 * Wraps one id string in a Parcelable; writeToParcel writes only that string, so the parcel holds
 * a single string.
 */
package params

import android.os.Parcel
import android.os.Parcelable
import app.signin.model.ParcelCreator

data class Params(val id: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Params> = ParcelCreator(16)
    }
}
