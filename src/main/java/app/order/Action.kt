/*
 * Immutable Parcelable value pairing a ParcelableEntity type, such as a NoneNative, with two
 * flags, a label and an optional Link2. It compares and hashes field by field. writeToParcel emits
 * the fields in declaration order and the companion CREATOR rebuilds the object, so both must
 * agree on that order.
 */
package app.order

import android.os.Parcel
import android.os.Parcelable
import app.model7.Link2
import app.parcel.CreatorFactory

class Action(type: ParcelableEntity, active: Boolean, downloadable: Boolean, label: String, link: Link2?) : Parcelable {
    val type: ParcelableEntity
    val active: Boolean
    val downloadable: Boolean
    val label: String
    val link: Link2?
    override fun describeContents() : Int {
        return 0
    }

    /**
     * Compares fields in declaration order and returns at the first difference; link is compared
     * with ==, so two null links count as equal.
     */
    override fun equals(other: Any?) : Boolean {
        if (this === other) {
            return true
        }
        if (other !is Action) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (active != other.active) {
            return false
        }
        if (downloadable != other.downloadable) {
            return false
        }
        if (label != other.label) {
            return false
        }
        return link == other.link
    }

    override fun hashCode() : Int {
        // Weights the fields by powers of 31 in declaration order, and a null link adds 0;
        // overflow wraps silently.
        var result: Int = type.hashCode() * 31
        result = (result + active.hashCode()) * 31
        result = (result + downloadable.hashCode()) * 31
        result = (result + label.hashCode()) * 31
        result = result + (link?.hashCode() ?: 0)
        return result
    }

    override fun toString() : String {
        return "Action(type=" + type + ", active=" + active + ", downloadable=" + downloadable + ", label=" + label + ", link=" + link + ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable records the concrete class of type so the reader can rebuild the right
        // subclass; link may be null here.
        dest.writeParcelable(type, flags)
        // Booleans go out as ints, 1 for true and 0 for false.
        dest.writeInt(if (active) 1 else 0)
        dest.writeInt(if (downloadable) 1 else 0)
        dest.writeString(label)
        dest.writeParcelable(link, flags)
    }

    init {
        this.type = type
        this.active = active
        this.downloadable = downloadable
        this.label = label
        this.link = link
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Action> = CreatorFactory<Action>(11)
    }
}
