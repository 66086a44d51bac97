package avatar

import android.os.Parcel
import android.os.Parcelable
import models.ParcelableFactory

/**
 * A picture reference: an optional numeric id and an optional url. The id carries a presence
 * flag in the parcel (0 for null, else 1 and the value).
 */
data class Avatar(
    val id: Long?,
    val url: String?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Avatar> = ParcelableFactory(13) as Parcelable.Creator<Avatar>
    }
}
