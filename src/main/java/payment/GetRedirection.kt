/*
 * Carries a GET redirection url through a Parcel. writeToParcel writes only the url and CREATOR
 * reads back that single string, so the two must keep the same order and content.
 */
package payment

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.ParcelableIdentifiable

/**
 * A payment step that opens [url] with a GET request; the url identifies it.
 */
data class GetRedirection(val url: String) : ParcelableIdentifiable() {
    override fun getIdentifier(): String = url

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetRedirection> = object : Parcelable.Creator<GetRedirection> {
            // !! throws if the parcel holds a null string where the url should be.
            override fun createFromParcel(source: Parcel): GetRedirection = GetRedirection(source.readString()!!)

            override fun newArray(size: Int): Array<GetRedirection?> = arrayOfNulls(size)
        }
    }
}
