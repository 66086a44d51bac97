package app.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Route to the JalmeDex screen that app.devices.destinations.JalmeDexDestination asks Koin for; like
 * HomeRoute and DeviceDetailsRoute it carries no fields.
 * Guess: parcelled like DeviceDetailsRoute (one marker int), as no caller shows its parcel form.
 */
object JalmeDexRoute : ParcelableModel() {
    @JvmField
    val CREATOR: Parcelable.Creator<JalmeDexRoute> = object : Parcelable.Creator<JalmeDexRoute> {
        override fun createFromParcel(source: Parcel): JalmeDexRoute {
            source.readInt()
            return JalmeDexRoute
        }

        override fun newArray(size: Int): Array<JalmeDexRoute?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int): Unit {
        dest.writeInt(1)
    }
}
