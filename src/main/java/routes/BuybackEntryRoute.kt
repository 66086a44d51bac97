package routes

import android.os.Parcel
import android.os.Parcelable
import app.api.model.ParcelableModel

/**
 * Home route to the buyback tab (HomeViewModel maps it to its destination); like HomeRoute it carries no
 * fields. Guess: parcelled like DeviceDetailsRoute (one marker int), as no caller shows its parcel form.
 */
object BuybackEntryRoute : ParcelableModel() {
    @JvmField
    val CREATOR: Parcelable.Creator<BuybackEntryRoute> = object : Parcelable.Creator<BuybackEntryRoute> {
        override fun createFromParcel(source: Parcel): BuybackEntryRoute {
            source.readInt()
            return BuybackEntryRoute
        }

        override fun newArray(size: Int): Array<BuybackEntryRoute?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
