/*
 * A ParcelableEntity holding only a type string, which lets it serve as the type of an Action.
 * Equality, hash and parcel content all depend on that string alone.
 */
package app.order

import android.os.Parcel
import android.os.Parcelable
import app.parcel.CreatorFactory

class NoneNative(type: String) : ParcelableEntity() {
    val type: String
    override fun describeContents() : Int {
        return 0
    }

    override fun equals(other: Any?) : Boolean {
        if (this === other) {
            return true
        }
        if (other !is NoneNative) {
            return false
        }
        if (type != other.type) {
            return false
        }
        return true
    }

    override fun hashCode() : Int {
        return type.hashCode()
    }

    override fun toString() : String {
        return "NoneNative(type=" + type + ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This single string is the whole layout that follows the class name when Action writes
        // its type through writeParcelable.
        dest.writeString(type)
    }

    init {
        this.type = type
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NoneNative> = CreatorFactory<NoneNative>(14)
    }
}
