/*
 * Describes a payment method and carries it across a Parcel. Because the parcel holds no field
 * names, writeToParcel and CREATOR must handle the fields in exactly the same order. Each nullable
 * field is preceded by an int flag (0 absent, 1 present), enums travel as their name strings, and
 * booleans travel as ints. type goes through writeParcelable, while bmCode, psp and configuration
 * write their own fields inline, so the reader must call their matching creators directly.
 */
package app.parcel2

import android.os.Parcel
import android.os.Parcelable
import app.navigation.createParcel as parcelable
import kotlinx.parcelize.parcelableCreator

class PaymentMethod(
    val type: ParcelableBase,
    val bmCode: BmCode,
    val isHpp: Boolean,
    val isEnabled: Boolean,
    val error: ActivationBlocker?,
    val isCouponEnabled: Boolean,
    val psp: PspCode,
    val reference: String,
    val configuration: Configuration2?,
    val architecture: PaymentMode?,
    val fraudPartner: FraudScreeningVendor?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Compares every field, and nullable fields match when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentMethod) return false

        if (type != other.type) return false
        if (bmCode != other.bmCode) return false
        if (isHpp != other.isHpp) return false
        if (isEnabled != other.isEnabled) return false
        if (error != other.error) return false
        if (isCouponEnabled != other.isCouponEnabled) return false
        if (psp != other.psp) return false
        if (reference != other.reference) return false
        if (configuration != other.configuration) return false
        if (architecture != other.architecture) return false
        if (fraudPartner != other.fraudPartner) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + bmCode.hashCode()
        result = 31 * result + isHpp.hashCode()
        result = 31 * result + isEnabled.hashCode()
        // A null field adds 0 to the hash, which keeps the hash consistent with equals treating
        // two nulls as equal.
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + isCouponEnabled.hashCode()
        result = 31 * result + psp.hashCode()
        result = 31 * result + reference.hashCode()
        result = 31 * result + (configuration?.hashCode() ?: 0)
        result = 31 * result + (architecture?.hashCode() ?: 0)
        result = 31 * result + (fraudPartner?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaymentMethod(type=$type, bmCode=$bmCode, isHpp=$isHpp, isEnabled=$isEnabled, error=$error, isCouponEnabled=$isCouponEnabled, psp=$psp, reference=$reference, configuration=$configuration, architecture=$architecture, fraudPartner=$fraudPartner)"
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable records the object's class name ahead of its data, so the reader can
        // rebuild the concrete ParcelableBase subtype.
        parcel.writeParcelable(type, flags)
        // bmCode is written inline with no class name or flag, so it is read back directly through
        // BmCode.CREATOR.
        bmCode.writeToParcel(parcel, flags)
        parcel.writeInt(if (isHpp) 1 else 0)
        parcel.writeInt(if (isEnabled) 1 else 0)
        // The presence flag comes first. For example, error = null writes only a 0 before
        // isCouponEnabled, and the reader sees the 0 and skips the string read.
        parcel.writeInt(if (error == null) 0 else 1)
        // The enum is stored by name. Renaming an ActivationBlocker constant breaks reading
        // parcels written with the old name, because valueOf throws on an unknown name.
        error?.let { parcel.writeString(it.name) }
        parcel.writeInt(if (isCouponEnabled) 1 else 0)
        psp.writeToParcel(parcel, flags)
        parcel.writeString(reference)
        parcel.writeInt(if (configuration == null) 0 else 1)
        configuration?.let { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (architecture == null) 0 else 1)
        architecture?.let { parcel.writeString(it.name) }
        parcel.writeInt(if (fraudPartner == null) 0 else 1)
        fraudPartner?.let { parcel.writeString(it.name) }
    }

    companion object {
        /**
         * Reads the fields in the exact order writeToParcel writes them. Any flag value other than
         * 0 counts as present, and any boolean int other than 1 reads as false.
         */
        @JvmField
        val CREATOR = parcelable { p ->
            PaymentMethod(
                type = p.readInstance(),
                bmCode = BmCode.CREATOR.createFromParcel(p),
                isHpp = p.readInt() == 1,
                isEnabled = p.readInt() == 1,
                error = if (p.readInt() == 0) null else ActivationBlocker.valueOf(
                    requireNotNull(p.readString())
                ),
                isCouponEnabled = p.readInt() == 1,
                // psp and configuration are written with their own writeToParcel (no class name).
                psp = PspCode.CREATOR.createFromParcel(p),
                reference = requireNotNull(p.readString()),
                configuration = if (p.readInt() == 0) null else parcelableCreator<Configuration2>().createFromParcel(p),
                architecture = if (p.readInt() == 0) null else PaymentMode.valueOf(
                    requireNotNull(p.readString())
                ),
                fraudPartner = if (p.readInt() == 0) null else FraudScreeningVendor.valueOf(
                    requireNotNull(p.readString())
                )
            )
        }
    }
}
