/*
 * A single Parcelable.Creator serves many navigation types, and the integer passed at construction
 * picks which one it builds. createFromParcel reads fields in the order each class's writeToParcel
 * writes them, then calls that class's constructor. newArray makes a typed null-filled array for
 * the same type. Each class's CREATOR passes its own fixed number, so the numbers here must stay
 * in step with those companions.
 */
package app.navigation3

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.ParcelableEntity
import app.parcel2.PaymentMethod
import app.parcel2.PaymentRequest
import app.parcel2.PspCode

class ParcelCreators(private val type: Int) : Parcelable.Creator<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): Any = when (type) {
        // Type 0 reads paymentMethod, a nullable coupon, psp and request in the order
        // PaymentParams writes them. The !! makes a null required field throw.
        0 -> PaymentParams(
            parcel.readParcelable(PaymentParams::class.java.classLoader)!!,
            parcel.readParcelable(PaymentParams::class.java.classLoader),
            parcel.readParcelable(PaymentParams::class.java.classLoader)!!,
            parcel.readParcelable(PaymentParams::class.java.classLoader)!!,

            )

        1 -> PaymentCompleted(
            parcel.readParcelable(PaymentCompleted::class.java.classLoader)!!,

            )

        // Type 2 reads one int and discards it, then returns the shared Dismissed object, so
        // nothing from the parcel reaches it.
        2 -> {
            parcel.readInt()
            Dismissed
        }

        3 -> PaymentProblem(parcel.readParcelable(PaymentProblem::class.java.classLoader)!!)
        // Type 4 reads a count n, then n parcelables. Each readParcelable may return null, and the
        // cast does not filter those out.
        4 -> CreditCardListParams(
            (0 until parcel.readInt()).map {
                parcel.readParcelable<Parcelable>(CreditCardListParams::class.java.classLoader)
            } as List<Parcelable>,
            parcel.readParcelable(CreditCardListParams::class.java.classLoader)!!,
            parcel.readParcelable(CreditCardListParams::class.java.classLoader),
            parcel.readParcelable(CreditCardListParams::class.java.classLoader)!!,
        )

        // Type 5 expects the list first, then a non-null name string, paymentMethod, a nullable
        // coupon, psp and request.
        5 -> IssuerListParams(
            (0 until parcel.readInt()).map {
                parcel.readParcelable<Parcelable>(IssuerListParams::class.java.classLoader)
            } as List<Parcelable>,
            parcel.readString()!!,
            parcel.readParcelable(IssuerListParams::class.java.classLoader)!!,
            parcel.readParcelable(IssuerListParams::class.java.classLoader),
            parcel.readParcelable(IssuerListParams::class.java.classLoader)!!,
            parcel.readParcelable(IssuerListParams::class.java.classLoader)!!,

            )

        6 -> Auto(
            parcel.readParcelable<PaymentMethod>(Auto::class.java.classLoader)!!,
            parcel.readParcelable<PspCode>(Auto::class.java.classLoader)!!,
            parcel.readParcelable<ParcelableRoute>(Auto::class.java.classLoader)!!,
            parcel.readString()!!,

            )

        7 -> GooglePay(
            parcel.readParcelable<PaymentMethod>(GooglePay::class.java.classLoader)!!,
            parcel.readParcelable<PspCode>(GooglePay::class.java.classLoader)!!,
            parcel.readParcelable<ParcelableRoute>(GooglePay::class.java.classLoader)!!,
            parcel.readString()!!,

            )

        // Hpp's last two values are read without !!, so they may be null.
        8 -> Hpp(
            parcel.readParcelable<PaymentMethod>(Hpp::class.java.classLoader)!!,
            parcel.readParcelable<PspCode>(Hpp::class.java.classLoader)!!,
            parcel.readParcelable<PaymentRequest>(Hpp::class.java.classLoader)!!,
            parcel.readParcelable(Hpp::class.java.classLoader),
            parcel.readParcelable(Hpp::class.java.classLoader),

            )

        9 -> Get(parcel.readString()!!)
        10 -> Post(parcel.readString()!!, parcel.readString()!!)
        11 -> Completed(
            parcel.readParcelable<ParcelableEntity>(Completed::class.java.classLoader)!!,

            )

        else -> RedirectToLastSeenScreen(
            parcel.readParcelable(RedirectToLastSeenScreen::class.java.classLoader)
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = (when (type) {
        0 -> arrayOfNulls<PaymentParams>(size)
        1 -> arrayOfNulls<PaymentCompleted>(size)
        2 -> arrayOfNulls<Dismissed>(size)
        3 -> arrayOfNulls<PaymentProblem>(size)
        4 -> arrayOfNulls<CreditCardListParams>(size)
        5 -> arrayOfNulls<IssuerListParams>(size)
        6 -> arrayOfNulls<Auto>(size)
        7 -> arrayOfNulls<GooglePay>(size)
        8 -> arrayOfNulls<Hpp>(size)
        9 -> arrayOfNulls<Get>(size)
        10 -> arrayOfNulls<Post>(size)
        11 -> arrayOfNulls<Completed>(size)
        else -> arrayOfNulls<RedirectToLastSeenScreen>(size)
    }) as Array<Any?>
}
