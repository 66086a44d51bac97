/*
 * A ParcelableModel carrying a single type string, which makes up the whole of its equality, hash,
 * text form and parcel content.
 */
package app.order

import android.os.Parcel
import android.os.Parcelable
import app.parcel.CreatorFactory

class JoinConversation(type: String) : ParcelableModel() {
    val type: String
    override fun describeContents() : Int {
        return 0
    }

    override fun equals(other: Any?) : Boolean {
        if (this === other) {
            return true
        }
        if (other !is JoinConversation) {
            return false
        }
        // Compared by value, so any two instances with equal type strings are equal even when
        // built separately.
        if (type != other.type) {
            return false
        }
        return true
    }

    override fun hashCode() : Int {
        return type.hashCode()
    }

    override fun toString() : String {
        return "JoinConversation(type=" + type + ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the string is written; the class name travels only when a caller uses
        // writeParcelable.
        dest.writeString(type)
    }

    init {
        this.type = type
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<JoinConversation> = CreatorFactory<JoinConversation>(12)
    }
}
