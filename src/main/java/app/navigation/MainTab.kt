/*
 * Two tabs that go into a Parcel as their enum constant name, with CREATOR supplied by
 * MainTabCreator.
 */
package app.navigation

import android.os.Parcel
import android.os.Parcelable
import app.coroutines3.ParcelableState

internal enum class MainTab : ParcelableState {
  HOME,
  MY_ACCOUNT;

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(name)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MainTab> = MainTabCreator(0)
  }
}
