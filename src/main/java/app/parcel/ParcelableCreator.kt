package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.claims.ClaimReason
import app.claims.CustomerClaims
import app.claims.InsuranceClaim
import app.claims.MerchantClaim
import java.util.Date

/**
 * One creator shared by the claim parcelables; [kind] picks the type that is read, and each type's
 * CREATOR passes its own fixed kind. Every branch reads the fields in the order that type's
 * writeToParcel writes them.
 */
class ParcelableCreator(private val kind: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        12 -> readInsuranceClaim(parcel)
        13 -> readMerchantClaim(parcel)
        14 -> {
            // The count comes first, then each claim in its own field order; a zero flag means no
            // merchant claim.
            val size = parcel.readInt()
            val insuranceClaims = ArrayList<InsuranceClaim>(size)
            repeat(size) { insuranceClaims.add(readInsuranceClaim(parcel)) }
            val merchantClaim = if (parcel.readInt() == 0) null else readMerchantClaim(parcel)
            CustomerClaims(insuranceClaims, merchantClaim)
        }
        else -> throw IllegalArgumentException("Unknown parcelable kind $kind")
    }

    override fun newArray(size: Int): Array<Any?> = when (kind) {
        12 -> arrayOfNulls<InsuranceClaim>(size)
        13 -> arrayOfNulls<MerchantClaim>(size)
        14 -> arrayOfNulls<CustomerClaims>(size)
        else -> arrayOfNulls<Any>(size)
    } as Array<Any?>

    private fun readInsuranceClaim(parcel: Parcel): InsuranceClaim = InsuranceClaim(
        parcel.readLong(),
        parcel.readSerializable() as Date,
        ClaimReason.valueOf(parcel.readString()!!),
        parcel.readString()!!,
    )

    private fun readMerchantClaim(parcel: Parcel): MerchantClaim = MerchantClaim(
        parcel.readLong(),
        parcel.readSerializable() as Date,
        parcel.readLong(),
    )
}
