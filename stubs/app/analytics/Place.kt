// Stand-in for play-services-measurement's internal conditional-user-property parcel (a SafeParcelable:
// app id 2, origin 3, user attribute 4, creation time 5, active 6, trigger event name 7, timed-out event 8,
// trigger timeout 9, triggered event 10, time to live 11, expired event 12) under its lost name;
// app.parcel.ParcelCreator type 16 reads it. Only those fields are kept.
package app.analytics

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter

class Place(
    val appId: String?,
    val origin: String?,
    val userAttribute: PlaceLocation?,
    val creationTimestamp: Long,
    val active: Boolean,
    val triggerEventName: String?,
    val timedOutEvent: UserEvent?,
    val triggerTimeout: Long,
    val triggeredEvent: UserEvent?,
    val timeToLive: Long,
    val expiredEvent: UserEvent?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val start = SafeParcelWriter.beginObjectHeader(dest)
        appId?.let { SafeParcelWriter.writeString(dest, 2, it, false) }
        origin?.let { SafeParcelWriter.writeString(dest, 3, it, false) }
        userAttribute?.let { SafeParcelWriter.writeParcelable(dest, 4, it, flags, false) }
        SafeParcelWriter.writeLong(dest, 5, creationTimestamp)
        SafeParcelWriter.writeBoolean(dest, 6, active)
        triggerEventName?.let { SafeParcelWriter.writeString(dest, 7, it, false) }
        timedOutEvent?.let { SafeParcelWriter.writeParcelable(dest, 8, it, flags, false) }
        SafeParcelWriter.writeLong(dest, 9, triggerTimeout)
        triggeredEvent?.let { SafeParcelWriter.writeParcelable(dest, 10, it, flags, false) }
        SafeParcelWriter.writeLong(dest, 11, timeToLive)
        expiredEvent?.let { SafeParcelWriter.writeParcelable(dest, 12, it, flags, false) }
        SafeParcelWriter.finishObjectHeader(dest, start)
    }
}
