/*
 * Carries a webview URL and a flag across Android Parcel boundaries by writing the URL first and
 * then the flag.
 */
package webview

import android.os.Parcel
import android.os.Parcelable
import app.navigation.ParcelCreatorFactory

data class Params(
    val url: String,
    val allowTalviNo: Boolean,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        // The flag is stored as the int 1 or 0, so reading must use the same order and encoding.
        dest.writeInt(if (allowTalviNo) 1 else 0)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field that Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Params> = ParcelCreatorFactory(2)
    }
}
