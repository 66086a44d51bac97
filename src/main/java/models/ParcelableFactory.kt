/*
 * Rebuilds many unrelated Parcelable types from a Parcel, choosing the type by the integer passed
 * at construction; FontWeight's CREATOR, for example, is ParcelableFactory(0). createFromParcel
 * reads fields in strict sequence and relies on Kotlin evaluating constructor arguments left to
 * right, so each branch's read order is the wire format and must match the matching writeToParcel.
 * Nested values are read by delegating to other CREATORs, including the SwitchingCreator-backed
 * ones of POTextStyle and POBorderStyle, and one branch parses the Google Play services
 * safe-parcel format. newArray mirrors the same numbering, and any number outside 0 to 28 falls
 * through to UserInfo in both methods.
 */
package models

import android.os.Parcel
import android.os.Parcelable
import app.analytics8.FlowOrigin
import app.catalog.sources.IconItem
import app.catalog.sources.ListingParams
import app.catalog.sources.NoListingParams
import app.catalog.sources.ToolbarParams
import cart2.CartProductOption as OptionParams
import insurance.params.InsuranceParams
import app.signin.model.InsuranceFormType
import app.signin.model.Params as LoginParams
import app.signin.model.PaymentSuccess as ResultOk
import app.signin.model.Failed as SignInFailed
import app.signin.model.SignInOrigin
import app.signin.model.UnavailableReason
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.identity.intents.model.UserAddress
import java.util.Date

/**
 * type is fixed per instance and both methods switch on it, so a number must name the same class
 * in createFromParcel and in newArray.
 */
class ParcelableFactory(private val type: Int) : Parcelable.Creator<Any> {

    /**
     * The return type is inferred as Any because the branches build unrelated classes; the
     * caller's Creator<T> cast is what restores the concrete type.
     */
    override fun createFromParcel(parcel: Parcel) = when(type) {
        // A null string fails at !!, and an unknown name makes valueOf throw
        // IllegalArgumentException.
        0 -> FontWeight.valueOf(parcel.readString()!!)
        // A nullable Int is encoded as a presence flag followed by the value: the ints [1, 42]
        // give 42, while [0] gives null and consumes only the flag.
        1 -> address3.AddressCoordinates(
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null
        )
        // Sixteen values in order: a string, a long, ten strings, a flagged nullable int, a
        // Serializable Date (the cast allows null) and two more strings.
        2 -> address3.SourcingAddress(
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readSerializable() as Date?,
            parcel.readString(),
            parcel.readString()
        )
        3 -> navigation.api.CustomerParams(parcel.readString()!!)
        4 -> layout.Size(parcel.readInt(), parcel.readInt())
        // Both bounds are nested Parcelables read with SizeRange's class loader; readParcelable
        // returns null wherever a null was written.
        5 -> layout.SizeRange(
            parcel.readParcelable(layout.SizeRange::class.java.classLoader),
            parcel.readParcelable(layout.SizeRange::class.java.classLoader)
        )
        6 -> layout.Position(parcel.readInt(), parcel.readInt())
        7 -> app.auth4.JourneyParams(
            FlowOrigin.valueOf(parcel.readString()!!)
        )
        8 -> insets.Insets(parcel.readInt(), parcel.readInt(), parcel.readInt())
        // The text style and border style come before the three ints on the wire even though the
        // constructor takes them last, so they are read into locals first.
        9 -> {
            val textStyle = POTextStyle.CREATOR.createFromParcel(parcel)
            val borderStyle = POBorderStyle.CREATOR.createFromParcel(parcel)
            insets.StyledInsets(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                borderStyle,
                textStyle,
            )
        }
        // Two StyledInsets, then an Insets, then a trailing int, each consumed in turn by its own
        // CREATOR.
        10 -> insets.StyledInsetsPair(
            insets.StyledInsets.CREATOR.createFromParcel(parcel),
            insets.StyledInsets.CREATOR.createFromParcel(parcel),
            insets.Insets.CREATOR.createFromParcel(parcel),
            parcel.readInt()
        )
        11 -> app.model7.Link2(parcel.readString(), parcel.readString()!!)
        // A composite read: two text styles, then two StyledInsetsPair values (each made of two
        // StyledInsets, an Insets and an int), then a final int.
        12 -> labels.Labels(
            POTextStyle.CREATOR.createFromParcel(parcel),
            POTextStyle.CREATOR.createFromParcel(parcel),
            insets.StyledInsetsPair.CREATOR.createFromParcel(parcel),
            insets.StyledInsetsPair.CREATOR.createFromParcel(parcel),
            parcel.readInt()
        )
        // The flag sense is the inverse of type 1 with the same outcome: 0 means null, and any
        // other int is followed by a long.
        13 -> avatar.Avatar(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString()
        )
        // Only the middle string is required; the first and last may be null.
        14 -> app.error3.FunctionalError(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()
        )
        15 -> com.jalnerio.data.models.common.error.FunctionalErrors(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt().let { size ->
                val list = ArrayList<app.error3.FunctionalError>(size)
                // Reads exactly size errors with the parcelize-generated creator. A count of 0
                // leaves the list empty, and a negative count has already failed in the ArrayList
                // constructor with IllegalArgumentException.
                var sentinel = 0
                while (sentinel != size) {
                    list.add(
                        kotlinx.parcelize.parcelableCreator<app.error3.FunctionalError>().createFromParcel(parcel)
                    )
                    sentinel++
                }
                list
            }
        )
        // Both lists are count-prefixed. repeat does nothing for a count of 0 or less, but a null
        // element fails at !!. The string list must not be null, the offer may be null, and the
        // last int is a boolean where any nonzero value means true.
        16 -> ListingParams(
            parcel.readLong(),
            parcel.readString()!!,
            arrayListOf<OptionParams>().apply {
                // Each element is read with its own class loader.
                repeat(parcel.readInt()) {
                    // The class loader passed is ListingParams', so every element class must be
                    // loadable through it.
                    this += parcel.readParcelable<OptionParams>(ListingParams::class.java.classLoader)!!
                }
            },
            arrayListOf<insurance.Insurance>().apply {
                repeat(parcel.readInt()) {
                    this += parcel.readParcelable<insurance.Insurance>(ListingParams::class.java.classLoader)!!
                }
            },
            parcel.createStringArrayList()!!,
            parcel.readParcelable<app.buyback5.PossibleOffer>(ListingParams::class.java.classLoader),
            parcel.readInt() != 0
        )
        17 -> {
            // The object carries no data, but one int is still consumed so that the position stays
            // aligned with what the writer produced.
            parcel.readInt()
            NoListingParams
        }
        18 -> ToolbarParams(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt().let { size ->
                val list = ArrayList<IconItem>(size)
                // Uses the same count loop as type 15, with each IconItem read through
                // IconItem.CREATOR.
                var sentinel = 0
                while (sentinel != size) {
                    list.add(IconItem.CREATOR.createFromParcel(parcel))
                    sentinel++
                }
                list
            }
        )
        19 -> app.catalog.sources.IconItem(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
        )
        20 -> app.buyback.ui2.ThemedImageUiItem(
            parcel.readString()!!,
            parcel.readString()
        )
        // UserAddress is read in safe-parcel format. A header gives the end offset and each field
        // is tagged with an id, so fields may arrive in any order and unknown ones are skipped.
        21 -> {
            // Locals are named after the safe-parcel field ids they are read from.
            val end = SafeParcelReader.validateObjectHeader(parcel)
            // Every field starts unset, so any id absent from the parcel stays null, or false for
            // field14.
            var field2: String? = null
            var field4: String? = null
            var field5: String? = null
            var field6: String? = null
            var field7: String? = null
            var field8: String? = null
            var field9: String? = null
            var field10: String? = null
            var field11: String? = null
            var field12: String? = null
            var field13: String? = null
            var field14 = false
            var field16: String? = null
            var field15: String? = null
            var field3: String? = null

            // The loop stops at the end offset taken from the header rather than at the end of the
            // parcel, so any data after this object is left for the caller.
            while (parcel.dataPosition() < end) {
                // Each field starts with a header int whose low 16 bits are the field id,
                // extracted here by toChar; the header is passed back to the read call so it can
                // find the field's size.
                val param = parcel.readInt()
                // Ids 2 to 16 are mapped; id 1 and every other id go to skipUnknownField, which
                // jumps over that field's bytes.
                when (param.toChar()) {
                    '\u0002' -> field2 = SafeParcelReader.createString(parcel, param)
                    '\u0003' -> field3 = SafeParcelReader.createString(parcel, param)
                    '\u0004' -> field4 = SafeParcelReader.createString(parcel, param)
                    '\u0005' -> field5 = SafeParcelReader.createString(parcel, param)
                    '\u0006' -> field6 = SafeParcelReader.createString(parcel, param)
                    '\u0007' -> field7 = SafeParcelReader.createString(parcel, param)
                    '\b' -> field8 = SafeParcelReader.createString(parcel, param)
                    '\t' -> field9 = SafeParcelReader.createString(parcel, param)
                    '\n' -> field10 = SafeParcelReader.createString(parcel, param)
                    '\u000b' -> field11 = SafeParcelReader.createString(parcel, param)
                    '\u000C' -> field12 = SafeParcelReader.createString(parcel, param)
                    '\r' -> field13 = SafeParcelReader.createString(parcel, param)
                    '\u000e' -> field14 = SafeParcelReader.readBoolean(parcel, param)
                    '\u000f' -> field15 = SafeParcelReader.createString(parcel, param)
                    '\u0010' -> field16 = SafeParcelReader.createString(parcel, param)
                    else -> SafeParcelReader.skipUnknownField(parcel, param)
                }
            }

            // Throws SafeParcelReader's parse exception if the loop did not finish exactly at end.
            SafeParcelReader.ensureAtEnd(parcel, end)
            // Decoded values are assigned in id order after construction, from field2 to a through
            // field16 to o.
            UserAddress().apply {
                a = field2
                b = field3
                c = field4
                d = field5
                e = field6
                f = field7
                g = field8
                h = field9
                i = field10
                j = field11
                k = field12
                l = field13
                m = field14
                n = field15
                o = field16
            }
        }
        // Same parts as type 9 but in a different wire order: text style, three ints, then border
        // style.
        22 -> {
            val textStyle = POTextStyle.CREATOR.createFromParcel(parcel)
            app.style2.InputFieldStyle(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                POBorderStyle.CREATOR.createFromParcel(parcel),
                textStyle
            )
        }
        // Three nested reads in sequence, with a whole InputFieldStyle consumed between the two
        // text styles.
        23 -> app.style2.InputStateStyle(
            POTextStyle.CREATOR.createFromParcel(parcel),
            app.style2.InputFieldStyle.CREATOR.createFromParcel(parcel),
            POTextStyle.CREATOR.createFromParcel(parcel)
        )
        // Two InputStateStyle blocks back to back; the first one on the wire becomes the first
        // constructor argument.
        24 -> app.style2.InputStyle(app.style2.InputStateStyle.CREATOR.createFromParcel(parcel), app.style2.InputStateStyle.CREATOR.createFromParcel(parcel))
        25 -> app.signin.model.SignInOrigin.valueOf(parcel.readString()!!)
        // Like type 17, one int is consumed and then ResultOk is returned as is.
        26 -> {
            parcel.readInt()
            ResultOk
        }
        // The reason is parcelled by enum name, so an unknown name throws.
        27 -> SignInFailed(UnavailableReason.valueOf(parcel.readString()!!))
        // UserInfo is present only behind a nonzero flag; a flag of 0 gives null.
        28 -> LoginParams(
            InsuranceFormType.valueOf(parcel.readString()!!),
            if (parcel.readInt() != 0) kotlinx.parcelize.parcelableCreator<app.signin.model.UserInfo>().createFromParcel(parcel) else null
        )
        else -> {
            // Every type not listed, including negative numbers, lands here. The Date precedes the
            // string on the wire, and readSerializable returns null where a null was written.
            val date = parcel.readSerializable() as Date?
            app.signin.model.UserInfo(
                date,
                parcel.readString()
            )
        }
    }

    /**
     * Each array is created with its concrete element class, so its runtime type is that class.
     * The cast to Array<Any?> succeeds because JVM arrays are covariant, and numbers outside 0 to
     * 28 again map to UserInfo.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when(type) {
        0 -> arrayOfNulls<FontWeight>(size)
        1 -> arrayOfNulls<address3.AddressCoordinates>(size)
        2 -> arrayOfNulls<address3.SourcingAddress>(size)
        3 -> arrayOfNulls<navigation.api.CustomerParams>(size)
        4 -> arrayOfNulls<layout.Size>(size)
        5 -> arrayOfNulls<layout.SizeRange>(size)
        6 -> arrayOfNulls<layout.Position>(size)
        7 -> arrayOfNulls<app.auth4.JourneyParams>(size)
        8 -> arrayOfNulls<insets.Insets>(size)
        9 -> arrayOfNulls<insets.StyledInsets>(size)
        10 -> arrayOfNulls<insets.StyledInsetsPair>(size)
        11 -> arrayOfNulls<app.model7.Link2>(size)
        12 -> arrayOfNulls<labels.Labels>(size)
        13 -> arrayOfNulls<avatar.Avatar>(size)
        14 -> arrayOfNulls<app.error3.FunctionalError>(size)
        15 -> arrayOfNulls<com.jalnerio.data.models.common.error.FunctionalErrors>(size)
        16 -> arrayOfNulls<ListingParams>(size)
        17 -> arrayOfNulls<NoListingParams>(size)
        18 -> arrayOfNulls<ToolbarParams>(size)
        19 -> arrayOfNulls<app.catalog.sources.IconItem>(size)
        20 -> arrayOfNulls<app.buyback.ui2.ThemedImageUiItem>(size)
        21 -> arrayOfNulls<UserAddress>(size)
        22 -> arrayOfNulls<app.style2.InputFieldStyle>(size)
        23 -> arrayOfNulls<app.style2.InputStateStyle>(size)
        24 -> arrayOfNulls<app.style2.InputStyle>(size)
        25 -> arrayOfNulls<SignInOrigin>(size)
        26 -> arrayOfNulls<ResultOk>(size)
        27 -> arrayOfNulls<SignInFailed>(size)
        28 -> arrayOfNulls<LoginParams>(size)
        else -> arrayOfNulls<app.signin.model.UserInfo>(size)
    } as Array<Any?>
}
