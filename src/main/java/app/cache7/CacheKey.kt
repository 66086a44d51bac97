/*
 * Pairs a string key with string extras and makes the pair Parcelable, so it can be written into
 * an Android Parcel.
 */
package app.cache7

import android.os.Parcel
import android.os.Parcelable

import offer.details.model.OfferDetailsParcelCreator

data class CacheKey(
    val key: String,
    val extras: Map<String, String>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        // The count goes before the pairs so a reader knows how many key/value strings follow; an
        // empty map writes only 0.
        parcel.writeInt(extras.size)
        extras.forEach { (k, v) ->
            parcel.writeString(k)
            parcel.writeString(v)
        }
    }

    override fun toString(): String = "Key(key=$key, extras=$extras)"

    companion object {
        @JvmField
        @Suppress("DEPRECATION")
        val CREATOR: Parcelable.Creator<CacheKey> = OfferDetailsParcelCreator(1) as Parcelable.Creator<CacheKey>
    }
}
