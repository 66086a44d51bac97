package insurance.params

import android.os.Parcel
import app.parcel2.ParcelableModelCreator

/**
 * The result of the insurance terms screen when the user left them without accepting; a singleton
 * read by kind 22 of [ParcelableModelCreator], its parcel holds one marker int.
 */
object Unknown : ParcelableBase() {

    @JvmField
    val CREATOR = ParcelableModelCreator<Unknown>(22)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
