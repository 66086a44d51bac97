/*
 * Two error sources, each carrying a raw string, that parcel themselves by constant name so that
 * ParcelableFactory(2) can restore them with valueOf.
 */
package app.errors2

import android.os.Parcel
import android.os.Parcelable

enum class InternalErrorSource(val rawValue: String) : Parcelable {
    mobile("processout-mobile.internal"),
    gateway("gateway-internal-error");

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InternalErrorSource> =
            ParcelableFactory(2) as Parcelable.Creator<InternalErrorSource>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
