// Stand-in for play-services-identity's UserAddress (com.google.android.gms:play-services-identity,
// not served here): the address the user picked, as a safe-parcel of string fields 2..16 (14 is
// the PO-box flag; a null string is left out). Only the members that the app's merged creator
// (models.ParcelableFactory, kind 21, where R8 merged the library's creator) uses: the
// no-argument constructor and the fields a..o; its own CREATOR reads the same safe-parcel.
package com.google.android.gms.identity.intents.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter

/**
 * Unlike the library class, this stub has no getters (such as getAddress1 or isPostBox) and no
 * static fromIntent, so its values can be read only through the fields a to o.
 */
class UserAddress : Parcelable {
    @JvmField var a: String? = null
    @JvmField var b: String? = null
    @JvmField var c: String? = null
    @JvmField var d: String? = null
    @JvmField var e: String? = null
    @JvmField var f: String? = null
    @JvmField var g: String? = null
    @JvmField var h: String? = null
    @JvmField var i: String? = null
    @JvmField var j: String? = null
    @JvmField var k: String? = null
    @JvmField var l: String? = null
    @JvmField var m: Boolean = false
    @JvmField var n: String? = null
    @JvmField var o: String? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val start = SafeParcelWriter.beginObjectHeader(dest)
        a?.let { SafeParcelWriter.writeString(dest, 2, it, false) }
        b?.let { SafeParcelWriter.writeString(dest, 3, it, false) }
        c?.let { SafeParcelWriter.writeString(dest, 4, it, false) }
        d?.let { SafeParcelWriter.writeString(dest, 5, it, false) }
        e?.let { SafeParcelWriter.writeString(dest, 6, it, false) }
        f?.let { SafeParcelWriter.writeString(dest, 7, it, false) }
        g?.let { SafeParcelWriter.writeString(dest, 8, it, false) }
        h?.let { SafeParcelWriter.writeString(dest, 9, it, false) }
        i?.let { SafeParcelWriter.writeString(dest, 10, it, false) }
        j?.let { SafeParcelWriter.writeString(dest, 11, it, false) }
        k?.let { SafeParcelWriter.writeString(dest, 12, it, false) }
        l?.let { SafeParcelWriter.writeString(dest, 13, it, false) }
        SafeParcelWriter.writeBoolean(dest, 14, m)
        n?.let { SafeParcelWriter.writeString(dest, 15, it, false) }
        o?.let { SafeParcelWriter.writeString(dest, 16, it, false) }
        SafeParcelWriter.finishObjectHeader(dest, start)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAddress> = object : Parcelable.Creator<UserAddress> {
            override fun createFromParcel(parcel: Parcel): UserAddress {
                val address = UserAddress()
                val end = SafeParcelReader.validateObjectHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = SafeParcelReader.readHeader(parcel)
                    when (SafeParcelReader.getFieldId(header)) {
                        2 -> address.a = SafeParcelReader.createString(parcel, header)
                        3 -> address.b = SafeParcelReader.createString(parcel, header)
                        4 -> address.c = SafeParcelReader.createString(parcel, header)
                        5 -> address.d = SafeParcelReader.createString(parcel, header)
                        6 -> address.e = SafeParcelReader.createString(parcel, header)
                        7 -> address.f = SafeParcelReader.createString(parcel, header)
                        8 -> address.g = SafeParcelReader.createString(parcel, header)
                        9 -> address.h = SafeParcelReader.createString(parcel, header)
                        10 -> address.i = SafeParcelReader.createString(parcel, header)
                        11 -> address.j = SafeParcelReader.createString(parcel, header)
                        12 -> address.k = SafeParcelReader.createString(parcel, header)
                        13 -> address.l = SafeParcelReader.createString(parcel, header)
                        14 -> address.m = SafeParcelReader.readBoolean(parcel, header)
                        15 -> address.n = SafeParcelReader.createString(parcel, header)
                        16 -> address.o = SafeParcelReader.createString(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                return address
            }

            override fun newArray(size: Int): Array<UserAddress?> = arrayOfNulls(size)
        }
    }
}
