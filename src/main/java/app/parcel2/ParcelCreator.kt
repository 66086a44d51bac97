/*
 * Rebuilds this package's payment and cart models from a Parcel. One Creator class uses its kind
 * number to pick which type to build, and both createFromParcel and newArray switch on that
 * number. Each model's CREATOR is an instance made with its own number: UnavailableProduct uses 0
 * and UnspecifiedCartError uses 1. Every branch reads fields in exactly the order the model's
 * writeToParcel writes them, because a Parcel has no field names and one misplaced read shifts
 * every later value. Optional values come after an int flag, where 0 means null.
 */
package app.parcel2

import android.os.Parcel
import android.os.Parcelable
import com.jalnerio.data.models.common.error.FunctionalErrors
import kotlinx.parcelize.parcelableCreator

/**
 * The kind is fixed at construction and picks the branch in both methods; any number outside 0
 * through 0x1c falls to the else branches and yields OptionFour.
 */
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any?> {

    override fun createFromParcel(parcel: Parcel): Any? = when (kind) {
        // Each error wrapper reads one nested parcelable with its own class loader and forces it
        // non-null, so a null in the parcel throws NullPointerException instead of building a
        // wrapper with no error.
        0x0 -> UnavailableProduct(
            parcel.readParcelable<FunctionalErrors>(
                UnavailableProduct::class.java.classLoader
            )!!
        )
        0x1 -> UnspecifiedCartError(
            parcel.readParcelable<FunctionalErrors>(
                UnspecifiedCartError::class.java.classLoader
            )!!
        )
        0x2 -> InvalidSwap(
            parcel.readParcelable<FunctionalErrors>(
                InvalidSwap::class.java.classLoader
            )!!
        )
        0x3 -> PaymentId(parcel.readString()!!)
        // Fields are read in this order: project id, optional issuer list, brand list, pay type,
        // then the two optional nested objects; the brand list has no flag and must be present.
        0x4 -> {
            val threeDSecure2ProjectId = parcel.readString()
            // The list takes a flag and then a count, so 1, 2 and two Issuer records give a
            // two-element list; a leading 0 gives null with no count read, while a flag of 1 with
            // a count of 0 gives an empty list.
            val issuerArrayList: java.util.ArrayList<Issuer>? =
                if ((parcel.readInt()) == 0x0) null else {
                    val readInt = parcel.readInt()
                    val arrayList = java.util.ArrayList<Issuer>(readInt)
                    var i = 0x0
                    // Each pass reads one issuer into the list and moves to the next index.
                    while (i != readInt) {
                        arrayList.add(Issuer.CREATOR.createFromParcel(parcel))
                        i++
                    }
                    arrayList
                }
            val brands = parcel.createStringArrayList()!!
            val googlePayType = parcel.readString()
            // Both nested objects follow the same rule, where any non-zero flag means present,
            // even though the two conditions are written the opposite way round.
            val googlePayParameters = if ((parcel.readInt()) == 0x0) null else parcelableCreator<GooglePayParameters>().createFromParcel(parcel)
            val googlePayTokenizationSpecification = if ((parcel.readInt()) != 0x0) parcelableCreator<GooglePayTokenizationSpecification>().createFromParcel(parcel) else null

            Configuration2(threeDSecure2ProjectId, issuerArrayList, brands, googlePayType, googlePayParameters, googlePayTokenizationSpecification)
        }
        0x5 -> GooglePayParameters(parcel.createStringArrayList()!!, parcel.createStringArrayList()!!)
        0x6 -> GooglePayTokenizationSpecification(
            parcel.readString()!!,
            parcelableCreator<GatewayParameters>().createFromParcel(parcel)
        )
        0x7 -> GatewayParameters(parcel.readString()!!, parcel.readString()!!)
        0x8 -> Issuer(parcel.readString()!!, parcel.readString()!!)
        0x9 -> {
            // The ParcelableBase is read with the PaymentMethod class loader and must be non-null;
            // every field after it depends on this read consuming exactly its own bytes.
            val parcelableBase = parcel.readParcelable<ParcelableBase>(
                PaymentMethod::class.java.classLoader
            )!!
            val bmCode = BmCode.CREATOR.createFromParcel(parcel)
            // Booleans are stored as ints, and any non-zero value reads as true.
            val isHpp = parcel.readInt() != 0x0
            val isEnabled = parcel.readInt() != 0x0
            // Enums are stored as their name string after a presence flag; a name that is not a
            // constant of the enum makes valueOf throw IllegalArgumentException.
            val error = if ((parcel.readInt()) == 0x0) null else ActivationBlocker.valueOf(parcel.readString()!!)
            val isCouponEnabled = parcel.readInt() != 0x0
            val psp = PspCode.CREATOR.createFromParcel(parcel)
            val reference = parcel.readString()!!
            val configuration = if ((parcel.readInt()) == 0x0) null else parcelableCreator<Configuration2>().createFromParcel(parcel)
            val architecture = if ((parcel.readInt()) == 0x0) null else PaymentMode.valueOf(parcel.readString()!!)
            val fraudPartner = if ((parcel.readInt()) == 0x0) null else FraudScreeningVendor.valueOf(
                parcel.readString()!!
            )

            PaymentMethod(
                parcelableBase,
                bmCode,
                isHpp,
                isEnabled,
                error,
                isCouponEnabled,
                psp,
                reference,
                configuration,
                architecture,
                fraudPartner
            )
        }
        0xa -> BmCode(parcel.readString()!!)
        // Unlike in PaymentMethod, the psp here is optional and has its own flag.
        0xb -> PaymentMethodResult(
            parcel.readParcelable<ParcelableBase>(
                PaymentMethodResult::class.java.classLoader
            )!!,
            BmCode.CREATOR.createFromParcel(parcel),
            if ((parcel.readInt()) == 0x0) null else PspCode.CREATOR.createFromParcel(parcel)
        )
        // Singleton objects: the written marker int is read and discarded.
        0xc -> {
            // Consuming the marker keeps the parcel position in step with what was written, even
            // though the value itself is unused.
            parcel.readInt()
            AffirmMethod
        }
        0xd -> {
            parcel.readInt()
            ClearpayMethod
        }
        0xe -> {
            parcel.readInt()
            AmexBrand
        }
        0xf -> {
            parcel.readInt()
            BcmcBrand
        }
        0x10 -> {
            parcel.readInt()
            CarteBancaireBrand
        }
        0x11 -> {
            parcel.readInt()
            DiscoverBrand
        }
        0x12 -> {
            parcel.readInt()
            MaestroBrand
        }
        0x13 -> {
            parcel.readInt()
            MastercardBrand
        }
        0x14 -> {
            parcel.readInt()
            PostepayBrand
        }
        0x15 -> {
            parcel.readInt()
            VisaBrand
        }
        0x16 -> {
            parcel.readInt()
            EpsMethod
        }
        0x17 -> {
            parcel.readInt()
            GiropayMethod
        }
        0x18 -> {
            parcel.readInt()
            LoanPaymentMethod
        }
        0x19 -> {
            parcel.readInt()
            IdealMethod
        }
        0x1a -> {
            parcel.readInt()
            KlarnaPayLaterMethod
        }
        0x1b -> {
            parcel.readInt()
            KlarnaSliceItMethod
        }
        0x1c -> {
            parcel.readInt()
            OptionThree
        }
        else -> {
            // Negative kinds and any kind above 0x1c land here.
            parcel.readInt()
            OptionFour
        }
    }

    /**
     * Each branch builds an array whose runtime element type is the model class and then casts it
     * to Array<Any?>. JVM arrays are covariant, so the cast succeeds, but storing an object of
     * another type in the result throws ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(n: Int): Array<Any?> = when (kind) {
        0x0 -> arrayOfNulls<UnavailableProduct>(n)
        0x1 -> arrayOfNulls<UnspecifiedCartError>(n)
        0x2 -> arrayOfNulls<InvalidSwap>(n)
        0x3 -> arrayOfNulls<PaymentId>(n)
        0x4 -> arrayOfNulls<Configuration2>(n)
        0x5 -> arrayOfNulls<GooglePayParameters>(n)
        0x6 -> arrayOfNulls<GooglePayTokenizationSpecification>(n)
        0x7 -> arrayOfNulls<GatewayParameters>(n)
        0x8 -> arrayOfNulls<Issuer>(n)
        0x9 -> arrayOfNulls<PaymentMethod>(n)
        0xa -> arrayOfNulls<BmCode>(n)
        0xb -> arrayOfNulls<PaymentMethodResult>(n)
        0xc -> arrayOfNulls<AffirmMethod>(n)
        0xd -> arrayOfNulls<ClearpayMethod>(n)
        0xe -> arrayOfNulls<AmexBrand>(n)
        0xf -> arrayOfNulls<BcmcBrand>(n)
        0x10 -> arrayOfNulls<CarteBancaireBrand>(n)
        0x11 -> arrayOfNulls<DiscoverBrand>(n)
        0x12 -> arrayOfNulls<MaestroBrand>(n)
        0x13 -> arrayOfNulls<MastercardBrand>(n)
        0x14 -> arrayOfNulls<PostepayBrand>(n)
        0x15 -> arrayOfNulls<VisaBrand>(n)
        0x16 -> arrayOfNulls<EpsMethod>(n)
        0x17 -> arrayOfNulls<GiropayMethod>(n)
        0x18 -> arrayOfNulls<LoanPaymentMethod>(n)
        0x19 -> arrayOfNulls<IdealMethod>(n)
        0x1a -> arrayOfNulls<KlarnaPayLaterMethod>(n)
        0x1b -> arrayOfNulls<KlarnaSliceItMethod>(n)
        0x1c -> arrayOfNulls<OptionThree>(n)
        else -> arrayOfNulls<OptionFour>(n)
    } as Array<Any?>
}
