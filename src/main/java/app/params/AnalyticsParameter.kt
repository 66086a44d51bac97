/*
 * Pairs an AnalyticsProperty with one value so it can travel in a Parcel. writeToParcel and
 * ParameterCreator must keep the same field order.
 */
package app.params

import android.os.Parcel
import android.os.Parcelable
import app.analytics8.AnalyticsProperty

class AnalyticsParameter(
    val parameterName: AnalyticsProperty,
    val value: Any?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun hashCode(): Int {
        var result: Int = parameterName.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsParameter) return false
        if (parameterName != other.parameterName) return false
        if (value != other.value) return false
        return true
    }

    /**
     * Shows the property's propertyName, not the constant name that goes into the Parcel.
     */
    override fun toString(): String = "${parameterName.propertyName} = $value"

    /**
     * Stores the constant name so ParameterCreator can restore it with valueOf. The value must be
     * a type Parcel.writeValue accepts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(parameterName.name)
        dest.writeValue(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticsParameter> = ParameterCreator()
    }
}
