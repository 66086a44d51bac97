// Stand-in for play-services-location's internal ClientIdentity (a SafeParcelable: uid as field 1,
// package name as field 2) under its lost name; ParcelCreator reads lists of it with CREATOR.
package app.parcel7

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter

/**
 * Writes a uid as SafeParcelable field 1 and a non-null package name as field 2; CREATOR reads
 * them back, skips other field ids, and leaves uid 0 and package name null when absent.
 */
class ParcelEntry(val uid: Int, val packageName: String?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val start = SafeParcelWriter.beginObjectHeader(dest)
        SafeParcelWriter.writeInt(dest, 1, uid)
        packageName?.let { SafeParcelWriter.writeString(dest, 2, it, false) }
        SafeParcelWriter.finishObjectHeader(dest, start)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelEntry> = object : Parcelable.Creator<ParcelEntry> {
            override fun createFromParcel(parcel: Parcel): ParcelEntry {
                var uid = 0
                var packageName: String? = null
                val end = SafeParcelReader.validateObjectHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = SafeParcelReader.readHeader(parcel)
                    when (SafeParcelReader.getFieldId(header)) {
                        1 -> uid = SafeParcelReader.readInt(parcel, header)
                        2 -> packageName = SafeParcelReader.createString(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                return ParcelEntry(uid, packageName)
            }

            override fun newArray(size: Int): Array<ParcelEntry?> = arrayOfNulls(size)
        }
    }
}
