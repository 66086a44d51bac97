package app.navigation

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.analytics.EventParams
import app.analytics.UserEvent
import app.api.model.HomeRoute
import app.api.model.Params
import app.coroutines3.ParcelableState
import app.model7.Grade
import app.model7.Price2
import app.api.model.ParcelableModel
import app.parcel2.PspCode
import app.permissions.InputFeature
import app.permissions.Multiple
import app.permissions.ScreenFeature

/**
 * One creator shared by several parcelable types; [kind] picks the type that is read, and each
 * type's CREATOR passes its own fixed kind. Every branch reads the fields in the order that type's
 * writeToParcel writes them. EventParams and UserEvent are written in the "safe parcel" layout
 * (an object header, then one header per field giving its id and size).
 */
@Suppress("UNCHECKED_CAST")
class ParcelCreatorFactory<T>(private val kind: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        2 -> webview.Params(parcel.readString()!!, parcel.readInt() != 0)
        3 -> readEventParams(parcel)
        4 -> readUserEvent(parcel)
        8 -> PspCode.valueOf(parcel.readString()!!)
        20 -> Grade(parcel.readString()!!, parcel.readInt())
        21 -> Price2(parcel.readDouble(), parcel.readString()!!)
        24 -> {
            // A zero flag means no onboarding screen.
            val onBoarding = if (parcel.readInt() == 0) null else ScreenFeature.valueOf(parcel.readString()!!)
            val size = parcel.readInt()
            val tests = ArrayList<InputFeature>(size)
            repeat(size) { tests.add(InputFeature.valueOf(parcel.readString()!!)) }
            Multiple(onBoarding, tests)
        }
        25 -> Params(
            parcel.readParcelable<ParcelableModel>(Params::class.java.classLoader)!!,
            parcel.readParcelable<ParcelableState>(Params::class.java.classLoader)!!,
        )
        27 -> {
            // The object writes a single marker int.
            parcel.readInt()
            HomeRoute
        }
        else -> throw IllegalArgumentException("Unknown parcelable kind $kind")
    } as T

    override fun newArray(size: Int): Array<T?> = when (kind) {
        2 -> arrayOfNulls<webview.Params>(size)
        3 -> arrayOfNulls<EventParams>(size)
        4 -> arrayOfNulls<UserEvent>(size)
        8 -> arrayOfNulls<PspCode>(size)
        20 -> arrayOfNulls<Grade>(size)
        21 -> arrayOfNulls<Price2>(size)
        24 -> arrayOfNulls<Multiple>(size)
        25 -> arrayOfNulls<Params>(size)
        27 -> arrayOfNulls<HomeRoute>(size)
        else -> arrayOfNulls<Any>(size)
    } as Array<T?>

    // ---- safe parcel layout ----

    /** Size of the field whose header is [header]; a 0xFFFF high half means the size follows. */
    private fun fieldSize(parcel: Parcel, header: Int): Int =
        if (header and -0x10000 != -0x10000) (header shr 16) and 0xFFFF else parcel.readInt()

    /** Reads the object header and returns the position where the object ends. */
    private fun objectEnd(parcel: Parcel): Int {
        val header = parcel.readInt()
        val size = fieldSize(parcel, header)
        return parcel.dataPosition() + size
    }

    /** Reads the fields up to [end], handing each one's id to [read]; unknown fields are skipped. */
    private inline fun readFields(parcel: Parcel, end: Int, read: (id: Int, start: Int) -> Unit) {
        while (parcel.dataPosition() < end) {
            val header = parcel.readInt()
            val size = fieldSize(parcel, header)
            val start = parcel.dataPosition()
            read(header and 0xFFFF, start)
            parcel.setDataPosition(start + size)
        }
        parcel.setDataPosition(end)
    }

    private fun readEventParams(parcel: Parcel): EventParams {
        val end = objectEnd(parcel)
        var params: Bundle? = null
        readFields(parcel, end) { id, _ ->
            if (id == 2) params = parcel.readBundle(EventParams::class.java.classLoader)
        }
        return EventParams(params ?: Bundle())
    }

    private fun readUserEvent(parcel: Parcel): UserEvent {
        val end = objectEnd(parcel)
        var name: String? = null
        var params: EventParams? = null
        var origin: String? = null
        var timestamp = 0L
        readFields(parcel, end) { id, _ ->
            when (id) {
                2 -> name = parcel.readString()
                3 -> params = readEventParams(parcel)
                4 -> origin = parcel.readString()
                5 -> timestamp = parcel.readLong()
            }
        }
        return UserEvent(name, params, origin, timestamp)
    }
}
