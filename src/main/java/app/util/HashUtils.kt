package app.util

import android.os.Parcel
import android.os.Parcelable

/**
 * Small helpers of the hand-written equals/hashCode and Parcelable code.
 */
object HashUtils {

    /** One step of a data class hash: ([hash] + [value]'s hash) * [multiplier]. */
    @JvmStatic
    fun combineBoolean(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

    /** Writes the size of [list] to [dest], then gives its items to write one by one. */
    @JvmStatic
    fun <T> writeSizeAndIterate(list: Collection<T>, dest: Parcel): Iterator<T> {
        dest.writeInt(list.size)
        return list.iterator()
    }

    /** Reads one item with [creator] into [list]; returns [index] advanced by [step]. */
    @JvmStatic
    fun <T> readIntoList(creator: Parcelable.Creator<T>, parcel: Parcel, list: MutableList<in T>, index: Int, step: Int): Int {
        list.add(creator.createFromParcel(parcel))
        return index + step
    }

    /** Same as [readIntoList]. */
    @JvmStatic
    fun <T> addFromParcel(creator: Parcelable.Creator<T>, parcel: Parcel, list: MutableList<in T>, index: Int, step: Int): Int =
        readIntoList(creator, parcel, list, index, step)
}
