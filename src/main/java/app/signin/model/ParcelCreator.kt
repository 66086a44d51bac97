/*
 * Rebuilds objects from an android.os.Parcel for thirty model types through one
 * Parcelable.Creator, whose integer type selects the branch in both createFromParcel and newArray.
 * Each branch reads fields in the exact order and encoding its writer used, so any change to a
 * writer must be mirrored here. Most branches read plain values or nested parcelables directly.
 * Branches 5 to 8 hand off to Parcelize-generated creators, several others call a constructor that
 * takes the Parcel, and the last two walk a SafeParcel layout of id-tagged fields. The result is
 * cast unchecked to T, so a creator built with a type number that does not match T fails only
 * where the caller uses the value.
 */
package app.signin.model

import android.app.PendingIntent
import android.os.Parcelable
import app.buyback.ui2.ThemedImageUiItem
import diagnostic.location.LocationResult
import app.funnel.destinations.NextParam
import app.funnel.destinations.NoOfferState
import app.funnel.destinations.OfferState
import app.funnel.destinations.QuestionParams
import app.merchant.Merchant2
import app.parcel3.ParcelRecordA
import app.parcel3.ParcelRecordB
import app.parcel3.ParcelRecordC
import app.parcel4.StateA
import app.parcel4.StateB
import app.parcel5.ParcelItem
import app.parcel5.ParcelItemGroup
import app.parcel6.ParcelLocationRequest
import app.parcel6.ParcelUpdate
import app.parcel7.ParcelEntry
import app.parcel8.ParcelPartA
import app.parcel8.ParcelPartB
import app.parcel8.ParcelPartC
import app.author.Author
import app.search5.SearchParams as RiSearchParams
import app.util8.UtilModel
import buyback5.BuybackSaleHeaderUiState
import com.google.android.gms.location.LocationRequest
import java.util.ArrayList
import java.util.Date
import kotlinx.parcelize.parcelableCreator
import locale.LocaleCountry
import models.POTextStyle as TextStyle
import params.Params
import search3.SearchParams
import search3.SearchResult
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader

// Shared creator; [type] selects which parcelable class is built.
@Suppress("UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class ParcelCreator<T>(
    private val type: Int
) : Parcelable.Creator<T> {
    /**
     * Reads from the parcel's current position. A branch that reads too few or too many bytes
     * leaves the position wrong for whatever the caller reads next.
     */
    override fun createFromParcel(parcel: android.os.Parcel): T {
        return when (type) {
            // Reads three parcelables in writer order using this class's loader. paymentMethod
            // must be present: a null there throws NullPointerException from the !!.
            0 -> PaymentParams(
                paymentId = parcel.readParcelable(PaymentParams::class.java.classLoader),
                paymentMethod = parcel.readParcelable(PaymentParams::class.java.classLoader)!!,
                paymentPsp = parcel.readParcelable(PaymentParams::class.java.classLoader),
            )
            // The singleton objects still have one int written for them. Reading it keeps the
            // parcel position aligned, even though the value is never used.
            1 -> {
                parcel.readInt()
                ResultMarker
            }
            2 -> {
                parcel.readInt()
                PaymentSuccess
            }
            // ctaTitle is a required string, and promoCode may be null.
            3 -> PromoParams(
                ctaTitle = parcel.readString()!!,
                promoCode = parcel.readParcelable(PromoParams::class.java.classLoader),
            )
            // permissionGranted is stored as an int, where any non-zero value means true. A null
            // address string becomes "" instead of failing.
            4 -> LocationResult(
                permissionGranted = parcel.readInt() != 0,
                address = parcel.readString().orEmpty(),
                location = parcel.readParcelable(LocationResult::class.java.classLoader),
            )
            // @Parcelize classes: their generated writer sets the layout, so its creator reads it.
            5 -> parcelableCreator<NextParam>().createFromParcel(parcel)
            6 -> parcelableCreator<NoOfferState>().createFromParcel(parcel)
            7 -> parcelableCreator<OfferState>().createFromParcel(parcel)
            8 -> parcelableCreator<QuestionParams>().createFromParcel(parcel)
            // These types read their own fields in a constructor that takes the parcel, so their
            // layout is defined in those classes.
            9 -> ParcelRecordA(parcel)
            10 -> ParcelRecordB(parcel)
            11 -> ParcelRecordC(parcel)
            // Same one-int skip as type 1, returning the shared StateA instance.
            12 -> {
                parcel.readInt()
                StateA
            }
            13 -> {
                parcel.readInt()
                StateB
            }
            // TextStyle.CREATOR reads the nested value inline with no presence flag, so the writer
            // must always write one.
            14 -> ParcelItem(
                id = parcel.readInt(),
                value = TextStyle.CREATOR.createFromParcel(parcel),
            )
            // Reads in argument order: a title, three ParcelItem entries, another TextStyle, then
            // a nullable Int. The Int is written as a presence flag followed by the value only
            // when the flag is non-zero. For example, flag 1 then 42 gives 42, while flag 0 gives
            // null and reads nothing more.
            15 -> ParcelItemGroup(
                title = TextStyle.CREATOR.createFromParcel(parcel),
                ParcelItem.CREATOR.createFromParcel(parcel),
                ParcelItem.CREATOR.createFromParcel(parcel),
                ParcelItem.CREATOR.createFromParcel(parcel),
                TextStyle.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
            16 -> Params(
                id = parcel.readString()!!,
            )
            // productImage uses the same presence-flag scheme: a zero int gives null and reads no
            // image, and any other value lets the Parcelize creator read a ThemedImageUiItem.
            // counterPrice and status may be null, but the other strings are required.
            17 -> BuybackSaleHeaderUiState(
                productImage = parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<ThemedImageUiItem>().createFromParcel(parcel) },
                productName = parcel.readString()!!,
                price = parcel.readString()!!,
                counterPrice = parcel.readString(),
                status = parcel.readString(),
            )
            18 -> LocaleCountry(
                title = parcel.readString()!!,
                isoCode = parcel.readString()!!,
            )
            19 -> RiSearchParams(
                linkCode = parcel.readString()!!,
                linkTitle = parcel.readString()!!,
                id = parcel.readString()!!,
            )
            // selectedFilters is a count followed by that many non-null parcelables. A count of 0
            // or less gives an empty set, and equal items collapse into one in the set.
            20 -> SearchParams(
                query = parcel.readString()!!,
                landingId = parcel.readString()!!,
                selectedFilters = (0 until parcel.readInt()).map { parcel.readParcelable<Parcelable>(SearchParams::class.java.classLoader)!! }.toSet(),
                clickedFacet = parcel.readParcelable(SearchParams::class.java.classLoader),
            )
            // Uses the same count-then-items scheme, but keeps the list's order and any
            // duplicates.
            21 -> SearchResult(
                label = (0 until parcel.readInt()).map { parcel.readParcelable(SearchResult::class.java.classLoader)!! },
            )
            // creationDate is read through Java serialization and cast to Date, so a null there
            // throws.
            22 -> Merchant2(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                creationDate = parcel.readSerializable() as Date,
                shopUrl = parcel.readString(),
            )
            23 -> ParcelPartA(parcel)
            24 -> ParcelPartB(parcel)
            25 -> ParcelPartC(parcel)
            26 -> Author(
                value = parcel.readString()!!,
            )
            27 -> UtilModel(parcel)
            // SafeParcel layout. Each variable starts at a default (postalCode 0, the rest null),
            // and a field absent from the parcel keeps that default.
            28 -> parcel.run {
                var postalCode: Int = 0
                var reference: android.os.IBinder? = null
                var identifier: android.os.IBinder? = null
                var context: android.app.PendingIntent? = null
                var suffix: String? = null
                // validateObjectHeader reads the object header and returns the absolute end
                // position of its payload. That position bounds the loop below and is checked
                // again at the end.
                val size = SafeParcelReader.validateObjectHeader(parcel)
                // Each field starts with a header whose low 16 bits are the field id
                while (parcel.dataPosition() < size) {
                    val block = parcel.readInt()
                    // Field ids 1 to 4 and 6 are read. Id 5 and any other id are skipped using
                    // their encoded length, so a parcel carrying extra fields still parses.
                    when (block.toChar()) {
                        '\u0001' -> postalCode = SafeParcelReader.readInt(parcel, block)
                        '\u0002' -> reference = SafeParcelReader.readIBinder(parcel, block)
                        '\u0003' -> identifier = SafeParcelReader.readIBinder(parcel, block)
                        '\u0004' -> context = SafeParcelReader.createParcelable(parcel, block, android.app.PendingIntent.CREATOR) as PendingIntent?
                        '\u0006' -> suffix = SafeParcelReader.createString(parcel, block)
                        else -> SafeParcelReader.skipUnknownField(parcel, block)
                    }
                }
                // ensureAtEnd throws if the cursor did not land exactly on the payload end, which
                // catches any field read with the wrong size.
                SafeParcelReader.ensureAtEnd(parcel, size)
                ParcelUpdate(
                    postalCode = postalCode,
                    reference = reference,
                    identifier = identifier,
                    context = context,
                    suffix = suffix,
                )
            }
            else -> parcel.run {
                // This is the fallback for every other type value, including negative ones and
                // values above 28. All of them are read as a ParcelLocationRequest, and the
                // booleans default to false when absent.
                var recordC = false
                var request: LocationRequest? = null
                var positionIds: ArrayList<ParcelEntry>? = null
                // Long.MAX_VALUE is what is passed on as recordB when field 14 is absent.
                var regionCode = Long.MAX_VALUE
                var countryCode = false
                var lastName = false
                var lastName2 = false
                val size = SafeParcelReader.validateObjectHeader(parcel)
                while (parcel.dataPosition() < size) {
                    val block = parcel.readInt()
                    // The escape characters are field ids: '\b' is 8, '\t' is 9, '\r' is 13. Ids
                    // 8, 9, 11 and 12 are booleans, 5 is a typed list of ParcelEntry, and 14 is a
                    // long.
                    when (block.toChar()) {
                        '\u0001' -> request = SafeParcelReader.createParcelable(parcel, block, LocationRequest.CREATOR) as LocationRequest?
                        '\u0005' -> positionIds = SafeParcelReader.createTypedList(parcel, block, ParcelEntry.CREATOR)
                        '\b' -> countryCode = SafeParcelReader.readBoolean(parcel, block)
                        '\t' -> lastName2 = SafeParcelReader.readBoolean(parcel, block)
                        '\u000b' -> lastName = SafeParcelReader.readBoolean(parcel, block)
                        '\u000c' -> recordC = SafeParcelReader.readBoolean(parcel, block)
                        // Read and discarded
                        '\r' -> SafeParcelReader.createString(parcel, block)
                        '\u000e' -> regionCode = SafeParcelReader.readLong(parcel, block)
                        else -> SafeParcelReader.skipUnknownField(parcel, block)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, size)
                // Field ids map to arguments as follows: 1 to request, 5 to positionIds, 8 to
                // countryCode, 9 to firstName, 11 to lastName, 12 to recordC and 14 to recordB.
                ParcelLocationRequest(
                    request = request,
                    positionIds = positionIds,
                    countryCode = countryCode,
                    firstName = lastName2,
                    lastName = lastName,
                    recordC = recordC,
                    recordB = regionCode,
                )
            }
        } as T
    }
    /**
     * Must cover the same type values as createFromParcel, with the same else fallback, so an
     * array's element type matches the objects it will hold. It returns n nulls, cast unchecked to
     * Array<out T?>.
     */
    override fun newArray(n: Int): Array<out T?> {
        return when (type) {
            0 -> arrayOfNulls<PaymentParams?>(n)
            1 -> arrayOfNulls<ResultMarker>(n)
            2 -> arrayOfNulls<PaymentSuccess>(n)
            3 -> arrayOfNulls<PromoParams?>(n)
            4 -> arrayOfNulls<LocationResult?>(n)
            5 -> arrayOfNulls<NextParam?>(n)
            6 -> arrayOfNulls<NoOfferState?>(n)
            7 -> arrayOfNulls<OfferState?>(n)
            8 -> arrayOfNulls<QuestionParams?>(n)
            9 -> arrayOfNulls<ParcelRecordA?>(n)
            10 -> arrayOfNulls<ParcelRecordB?>(n)
            11 -> arrayOfNulls<ParcelRecordC?>(n)
            12 -> arrayOfNulls<StateA>(n)
            13 -> arrayOfNulls<StateB>(n)
            14 -> arrayOfNulls<ParcelItem?>(n)
            15 -> arrayOfNulls<ParcelItemGroup?>(n)
            16 -> arrayOfNulls<Params?>(n)
            17 -> arrayOfNulls<BuybackSaleHeaderUiState?>(n)
            18 -> arrayOfNulls<LocaleCountry?>(n)
            19 -> arrayOfNulls<RiSearchParams?>(n)
            20 -> arrayOfNulls<SearchParams?>(n)
            21 -> arrayOfNulls<SearchResult?>(n)
            22 -> arrayOfNulls<Merchant2?>(n)
            23 -> arrayOfNulls<ParcelPartA?>(n)
            24 -> arrayOfNulls<ParcelPartB?>(n)
            25 -> arrayOfNulls<ParcelPartC?>(n)
            26 -> arrayOfNulls<Author?>(n)
            27 -> arrayOfNulls<UtilModel?>(n)
            28 -> arrayOfNulls<ParcelUpdate?>(n)
            else -> arrayOfNulls<ParcelLocationRequest?>(n)
        } as Array<out T?>
    }
}
