package insurance.params

import android.os.Parcel
import app.parcel2.ParcelableModelCreator

/**
 * The result of the insurance terms screen when the user accepted them; a singleton read by kind 21 of
 * [ParcelableModelCreator], its parcel holds one marker int.
 */
object Empty : ParcelableBase() {

    @JvmField
    val CREATOR = ParcelableModelCreator<Empty>(21)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
