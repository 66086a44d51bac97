/*
 * Rebuilds order parcelables from a Parcel by switching on the kind fixed at construction.
 * createFromParcel and newArray branch on the same kind values, and readCoverage serves both kind
 * 15 and each element of kind 16. The result is cast to T without a check, so a kind that does not
 * match T surfaces as a ClassCastException only where the caller uses the value.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.model7.Link2
import app.order.Action
import app.order.BannerTone
import app.order.Coverage
import app.order.Coverages
import app.order.Delivery
import app.order.Failed
import app.order.JoinConversation
import app.order.NoneNative
import app.order.OrderAddress
import app.order.OrderLineId
import app.order.OrderLineState
import app.order.OrderLineUUID
import app.order.OrderStatus
import app.order.ParcelableEntity
import app.order.RateOrder
import java.util.Date

/**
 * One creator shared by the order parcelables; [kind] picks the type that is read, and each type's
 * CREATOR passes its own fixed kind. Every branch reads the fields in the order that type's
 * writeToParcel writes them.
 */
@Suppress("UNCHECKED_CAST")
class CreatorFactory<T>(private val kind: Int) : Parcelable.Creator<T> {

    /**
     * An unknown kind throws before anything is read, and a null where a non-null string is
     * required throws NullPointerException from the !!.
     */
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        // The two ints become booleans, so any nonzero value such as 2 reads as true; the link may
        // be null, but the entity may not.
        11 -> Action(
            parcel.readParcelable<ParcelableEntity>(Action::class.java.classLoader)!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readParcelable<Link2>(Action::class.java.classLoader),
        )
        12 -> JoinConversation(parcel.readString()!!)
        13 -> RateOrder(parcel.readString()!!)
        14 -> NoneNative(parcel.readString()!!)
        15 -> readCoverage(parcel)
        16 -> {
            val label = parcel.readString()
            // The count comes first, then each coverage in its own field order.
            val size = parcel.readInt()
            // A count of 0 gives an empty list, and a negative count makes the ArrayList
            // constructor throw IllegalArgumentException.
            val items = ArrayList<Coverage>(size)
            repeat(size) { items.add(readCoverage(parcel)) }
            Coverages(label, items)
        }
        17 -> Delivery(
            parcel.readInt() != 0,
            parcel.readSerializable() as Date?,
            parcel.readInt() != 0,
        )
        18 -> Failed(parcel.readString()!!)
        // Nine strings are read; the second, sixth and ninth may be null, and the rest must be
        // present.
        20 -> OrderAddress(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
        )
        21 -> OrderLineId(parcel.readLong())
        // The status is stored by enum name, and valueOf throws IllegalArgumentException for a
        // name that OrderStatus lacks.
        22 -> OrderLineState(
            OrderStatus.valueOf(parcel.readString()!!),
            parcel.readSerializable() as Date?,
            parcel.readString(),
            // A zero flag means no label style.
            if (parcel.readInt() == 0) null else BannerTone.valueOf(parcel.readString()!!),
        )
        23 -> OrderLineUUID(parcel.readString()!!)
        else -> throw IllegalArgumentException("Unknown parcelable kind $kind")
    } as T

    /**
     * Unknown kinds get an Object array here instead of an exception.
     */
    override fun newArray(size: Int): Array<T?> = when (kind) {
        11 -> arrayOfNulls<Action>(size)
        12 -> arrayOfNulls<JoinConversation>(size)
        13 -> arrayOfNulls<RateOrder>(size)
        14 -> arrayOfNulls<NoneNative>(size)
        15 -> arrayOfNulls<Coverage>(size)
        16 -> arrayOfNulls<Coverages>(size)
        17 -> arrayOfNulls<Delivery>(size)
        18 -> arrayOfNulls<Failed>(size)
        20 -> arrayOfNulls<OrderAddress>(size)
        21 -> arrayOfNulls<OrderLineId>(size)
        22 -> arrayOfNulls<OrderLineState>(size)
        23 -> arrayOfNulls<OrderLineUUID>(size)
        else -> arrayOfNulls<Any>(size)
    } as Array<T?>

    /**
     * Eight fields are read, each nullable, with the two dates fourth and fifth.
     */
    private fun readCoverage(parcel: Parcel): Coverage = Coverage(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )
}
