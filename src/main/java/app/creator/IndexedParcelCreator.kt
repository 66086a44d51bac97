package app.creator

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.BmCode
import app.parcel2.Completed
import app.parcel2.PaymentId
import app.parcel2.PspCode
import app.parcel2.UnavailableInsurance
import com.jalnerio.data.models.common.error.FunctionalErrors

/**
 * One creator shared by parcelable types; kind selects the type read (28 Completed,
 * 29 UnavailableInsurance). Reads follow the order each writeToParcel writes.
 */
class IndexedParcelCreator(private val kind: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        28 -> Completed(
            // Nullable values are preceded by a presence flag (0 = absent).
            if (parcel.readInt() == 0) null else PaymentId(parcel.readString()!!),
            BmCode.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else PspCode.CREATOR.createFromParcel(parcel),
        )
        else -> UnavailableInsurance(
            parcel.readParcelable<FunctionalErrors>(UnavailableInsurance::class.java.classLoader)!!
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        28 -> arrayOfNulls<Completed>(size)
        else -> arrayOfNulls<UnavailableInsurance>(size)
    } as Array<Any?>
}
