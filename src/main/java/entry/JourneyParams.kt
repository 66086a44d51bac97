/*
 * Parcels a flow origin and an app-icon origin as two enum name strings. createFromParcel reads
 * them back in the same order that writeToParcel writes them.
 */
package entry

import app.analytics8.FlowOrigin
import android.os.Parcel
import android.os.Parcelable

data class JourneyParams(
    val journey: FlowOrigin,
    val origin: AppIconOrigin,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<JourneyParams> {
        override fun createFromParcel(parcel: Parcel): JourneyParams {
            // Journey is read first and origin second, which matches the write order. A missing or
            // unknown name throws.
            return JourneyParams(
                FlowOrigin.valueOf(parcel.readString()!!),
                AppIconOrigin.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<JourneyParams?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Prints "Params" as the class name rather than "JourneyParams".
     */
    override fun toString(): String {
        return "Params(journey=$journey, origin=$origin)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(journey.name)
            writeString(origin.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
