// Stand-in for play-services-measurement's internal user-attribute parcel (a SafeParcelable: version 1,
// name 2, timestamp 3, long value 4, float value 5, string value 6, origin 7, double value 8) under its lost
// name; app.parcel.ParcelCreator type 16 reads it through CREATOR.
package app.analytics

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter

class PlaceLocation(
    val versionCode: Int,
    val name: String?,
    val timestamp: Long,
    val longValue: Long?,
    val floatValue: Float?,
    val stringValue: String?,
    val origin: String?,
    val doubleValue: Double?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val start = SafeParcelWriter.beginObjectHeader(dest)
        SafeParcelWriter.writeInt(dest, 1, versionCode)
        name?.let { SafeParcelWriter.writeString(dest, 2, it, false) }
        SafeParcelWriter.writeLong(dest, 3, timestamp)
        longValue?.let { SafeParcelWriter.writeLongObject(dest, 4, it, false) }
        floatValue?.let { SafeParcelWriter.writeFloatObject(dest, 5, it, false) }
        stringValue?.let { SafeParcelWriter.writeString(dest, 6, it, false) }
        origin?.let { SafeParcelWriter.writeString(dest, 7, it, false) }
        doubleValue?.let { SafeParcelWriter.writeDoubleObject(dest, 8, it, false) }
        SafeParcelWriter.finishObjectHeader(dest, start)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceLocation> = object : Parcelable.Creator<PlaceLocation> {
            override fun createFromParcel(parcel: Parcel): PlaceLocation {
                var versionCode = 0
                var name: String? = null
                var timestamp = 0L
                var longValue: Long? = null
                var floatValue: Float? = null
                var stringValue: String? = null
                var origin: String? = null
                var doubleValue: Double? = null
                val end = SafeParcelReader.validateObjectHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = SafeParcelReader.readHeader(parcel)
                    when (SafeParcelReader.getFieldId(header)) {
                        1 -> versionCode = SafeParcelReader.readInt(parcel, header)
                        2 -> name = SafeParcelReader.createString(parcel, header)
                        3 -> timestamp = SafeParcelReader.readLong(parcel, header)
                        4 -> longValue = SafeParcelReader.readLongObject(parcel, header)
                        5 -> floatValue = SafeParcelReader.readFloatObject(parcel, header)
                        6 -> stringValue = SafeParcelReader.createString(parcel, header)
                        7 -> origin = SafeParcelReader.createString(parcel, header)
                        8 -> doubleValue = SafeParcelReader.readDoubleObject(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                return PlaceLocation(versionCode, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue)
            }

            override fun newArray(size: Int): Array<PlaceLocation?> = arrayOfNulls(size)
        }
    }
}
