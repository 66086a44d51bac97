/*
 * Holds a merchant's id, name, creation date and optional shop URL as a data class that can travel
 * through an Android Parcel and also serve as a DomainModel.
 */
package app.merchant

import android.os.Parcel
import android.os.Parcelable
import app.mapper.DomainModel
import app.signin.model.ParcelCreator
import java.util.Date

data class Merchant2(
    val id: String = "",
    val name: String = "",
    val creationDate: Date = Date(0),
    val shopUrl: String? = null,
) : Parcelable, DomainModel {
    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<Merchant2> = ParcelCreator<Merchant2>(22) as Parcelable.Creator<Merchant2>
    }

    override fun describeContents() = 0

    override fun toString(): String =
        "Merchant(id=$id, name=$name, creationDate=$creationDate, shopUrl=$shopUrl)"

    /**
     * Values are written in a fixed order, so any reader of this parcel must take them back in the
     * same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeSerializable(creationDate)
        dest.writeString(shopUrl)
    }
}
