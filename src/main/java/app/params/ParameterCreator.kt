/*
 * Rebuilds an AnalyticsParameter by reading the property name and then the value, in the order
 * writeToParcel wrote them.
 */
package app.params

import android.os.Parcel
import android.os.Parcelable
import app.analytics8.AnalyticsProperty

internal class ParameterCreator() : Parcelable.Creator<AnalyticsParameter> {
    /**
     * An unknown or null name throws instead of returning a parameter.
     */
    public override fun createFromParcel(parcel: Parcel): AnalyticsParameter =
        AnalyticsParameter(
            AnalyticsProperty.valueOf(parcel.readString()!!),
            parcel.readValue(AnalyticsParameter::class.java.classLoader)
        )

    public override fun newArray(size: Int): Array<AnalyticsParameter?> = arrayOfNulls(size)
}
