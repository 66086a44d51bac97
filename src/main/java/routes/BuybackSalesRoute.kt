package routes

import android.os.Parcel
import android.os.Parcelable
import app.api.model.ParcelableModel

/**
 * Home route to the buyback sales list (HomeViewModel maps it to its destination); like HomeRoute it carries no
 * fields. Guess: parcelled like DeviceDetailsRoute (one marker int), as no caller shows its parcel form.
 */
object BuybackSalesRoute : ParcelableModel() {
    @JvmField
    val CREATOR: Parcelable.Creator<BuybackSalesRoute> = object : Parcelable.Creator<BuybackSalesRoute> {
        override fun createFromParcel(source: Parcel): BuybackSalesRoute {
            source.readInt()
            return BuybackSalesRoute
        }

        override fun newArray(size: Int): Array<BuybackSalesRoute?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
