/*
 * Holds five nullable strings describing the mobile network and phone type, serializable with
 * kotlinx.serialization and passable between Android components through a hand-written Parcelable
 * CREATOR.
 */
package com.garsatia.core.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class NetworkInfo(
  val networkCountry: String?,
  val networkType: String?,
  val networkOperatorId: String?,
  val networkOperatorName: String?,
  val phoneType: String?
) : Parcelable {
  /**
   * Writes fields in declaration order, and createFromParcel reads them back in that same order,
   * so reordering either side silently swaps values between fields.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(networkCountry)
    out.writeString(networkType)
    out.writeString(networkOperatorId)
    out.writeString(networkOperatorName)
    out.writeString(phoneType)
  }

  /**
   * Zero means the parcel carries no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<NetworkInfo> = object : Parcelable.Creator<NetworkInfo> {
      override fun createFromParcel(parcel: Parcel): NetworkInfo {
        return NetworkInfo(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString()
        )
      }

      override fun newArray(size: Int): Array<NetworkInfo?> {
        return arrayOfNulls(size)
      }
    }
  }
}
