/*
 * Rebuilds many model types from a Parcel through one Parcelable.Creator, where the integer type
 * code chosen at construction decides which model is read. Codes 0 through 22 read plain
 * sequential parcels: values are read in a fixed order, singletons consume one int, and some
 * models hand off to their own creators. Codes 23 through 28, and every other code, read the
 * header-and-field-id layout handled by SafeParcelReader. In that layout an object header gives an
 * end position and each field carries its own id, so fields may arrive in any order and unknown
 * ones are skipped. newArray maps the same codes to typed arrays, so both methods must be kept in
 * step.
 */
package app.parcel2

import android.os.Parcel
import android.os.Parcelable
import app.model3.Envelope
import app.model3.Label
import app.model3.Measurement
import app.model3.Range
import app.model3.Record
import app.model3.TextItemList
import app.model3.TextPair
import app.model3.TitledText
import app.order.Author
import com.jalnerio.data.models.payment.PaymentProblemDetail
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.wallet.wobs.CommonWalletObject
import insurance.params.Empty
import insurance.params.InsuranceParams
import insurance.params.Unknown
import kotlinx.parcelize.parcelableCreator
import payment.GetRedirection
import payment.PostRedirection
import java.util.Date
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader

// One creator shared by several parcelable models; [type] selects the model.
@Suppress("UNCHECKED_CAST")
class ParcelableModelCreator<T>(@JvmField val type: Int) : Parcelable.Creator<T> {

    /**
     * Each branch must read exactly what the matching writer wrote, in the same order and with the
     * same widths. One extra or missing read shifts every later value and corrupts anything that
     * follows in the same parcel. The final cast to T is unchecked because of erasure, so a
     * creator built with the wrong code fails only where the caller uses the result.
     */
    override fun createFromParcel(source: Parcel): T {
        return when (type) {
            // For the singleton branches, the int is read only to move the parcel position past
            // what the writer put there. Its value is discarded and the shared object is returned.
            0 -> {
                source.readInt()
                Initial
            }
            1 -> {
                source.readInt()
                Pending
            }
            2 -> {
                source.readInt()
                Settled
            }
            3 -> {
                source.readInt()
                Refunded
            }
            4 -> {
                source.readInt()
                Cancelled
            }
            // The enum is stored by name. A null string fails at !! and a name that is not an
            // ErrorDisplayMode constant makes valueOf throw IllegalArgumentException.
            5 -> {
                Context2(
                    nextAction = ErrorDisplayMode.valueOf(
                        source.readString()!!
                    )
                )
            }
            // PaymentProblemDetail is a @Parcelize class: its generated creator reads what it writes.
            6 -> parcelableCreator<PaymentProblemDetail>().createFromParcel(source)
            // The payment method code is read inline through BmCode.CREATOR with no presence flag,
            // so the writer must always write it first. The two gateway strings and webRedirection
            // may be null, while the other strings are required.
            7 -> PaymentReference(
                paymentMethodCode = BmCode.CREATOR.createFromParcel(source),
                brandCode = source.readString()!!,
                countryCode = source.readString()!!,
                currency = source.readString()!!,
                paymentId = source.readString()!!,
                paymentPk = source.readLong(),
                pspCode = source.readString()!!,
                gatewayReference = source.readString(),
                gatewayTokenReference = source.readString(),
                webRedirection = source.readParcelable(
                    PaymentReference::class.java.classLoader
                ),
                skipAuthorize = source.readInt() != 0
            )
            // The cart total is read as a required parcelable using this class's class loader, and
            // a null there fails at !!.
            8 -> PaymentRequest(
                cartTotalPrice = source.readParcelable(
                    PaymentRequest::class.java.classLoader
                )!!,
                cartListingIds = ArrayList<Number>().apply {
                    // Listing ids are count-prefixed. A count of 2 followed by two longs gives a
                    // two-element list. A count of 0 or a negative count gives an empty list,
                    // because repeat runs zero times.
                    repeat(source.readInt()) {
                        add(source.readLong())
                    }
                },
                swapInfo = if (source.readInt() == 0) {
                    // A zero flag means no swap info was written, so nothing more is read for it.
                    null
                } else {
                    // A nonzero flag means the swap info follows inline and is read by
                    // SwapInfo.CREATOR with no class-name prefix.
                    SwapInfo.CREATOR.createFromParcel(source)
                },
                isCartContainMonthlyInsurance = source.readInt() != 0
            )
            // The first two strings are required and fail at !! when null, while shippingModeId
            // may be null.
            9 -> SwapInfo(
                sourcingListingId = source.readString()!!,
                customerAddressId = source.readString()!!,
                shippingModeId = source.readString()
            )
            // Prices are read as required parcelables and the error message is a required string.
            // paymentId and psp may be absent.
            10 -> PaymentError(
                paymentId = source.readString(),
                totalPrice = source.readParcelable(
                    PaymentError::class.java.classLoader
                )!!,
                totalPriceAfterDiscount = source.readParcelable(
                    PaymentError::class.java.classLoader
                )!!,
                products = ArrayList<PaymentResultProduct>().apply {
                    // Products are count-prefixed and each one is read straight through the
                    // generated PaymentResultProduct creator.
                    repeat(source.readInt()) {
                        add(
                            parcelableCreator<PaymentResultProduct>().createFromParcel(
                                source
                            )
                        )
                    }
                },
                code = source.readInt(),
                message = source.readString()!!,
                paymentMethodCode = BmCode.CREATOR.createFromParcel(source),
                psp = if (source.readInt() == 0) {
                    // The psp value uses the same int presence flag as swapInfo: zero means null
                    // and nothing else is read.
                    null
                } else {
                    PspCode.CREATOR.createFromParcel(source)
                }
            )
            // PaymentSuccess, PaymentResultInsurance and PaymentResultProduct are @Parcelize
            // classes: their generated creators read what they write.
            11 -> parcelableCreator<PaymentSuccess>().createFromParcel(source)
            // The id slot holds a whole Author parcelable. Only its id is kept and the rest of the
            // object is dropped, so the writer must put an Author here.
            12 -> SwapDetail(
                id = source.readParcelable<Author>(
                    SwapDetail::class.java.classLoader
                )!!.id,
                price = source.readParcelable(
                    SwapDetail::class.java.classLoader
                )!!,
                category = source.readString(),
                productName = source.readString()
            )
            13 -> parcelableCreator<PaymentResultInsurance>().createFromParcel(source)
            14 -> parcelableCreator<PaymentResultProduct>().createFromParcel(source)
            // The carrier name and price may be null, and the delivery delay is a plain int.
            15 -> PaymentResultShipping(
                carrierName = source.readString(),
                deliveryDelay = source.readInt(),
                price = source.readParcelable(
                    PaymentResultShipping::class.java.classLoader
                )
            )
            // Each optional day count is a presence int, then the value only when the flag is
            // nonzero. For example, flag 1 then 30 gives 30, while flag 0 gives null and reads no
            // value.
            16 -> PaymentResultWarranty(
                merchantDays = if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt()
                },
                bmDays = if (source.readInt() != 0) {
                    source.readInt()
                } else {
                    null
                },
                price = source.readParcelable(
                    PaymentResultWarranty::class.java.classLoader
                )
            )
            // All three query fields are nullable strings read in this order.
            17 -> PaymentSearchRelatedQuery(
                queryId = source.readString(),
                indexName = source.readString(),
                objectId = source.readString()
            )
            // The redirections read themselves as their writeToParcel wrote them.
            18 -> GetRedirection.CREATOR.createFromParcel(source)
            19 -> PostRedirection.CREATOR.createFromParcel(source)
            // The single compliance parcelable is required and fails at !! when absent.
            20 -> InsuranceParams(
                insuranceCompliance = source.readParcelable(
                    InsuranceParams::class.java.classLoader
                )!!
            )
            // These two singletons follow the same read-and-discard pattern as codes 0 to 4.
            21 -> {
                source.readInt()
                Empty
            }
            22 -> {
                source.readInt()
                Unknown
            }
            // The locals start as the defaults for fields the parcel leaves out: null strings,
            // state 0, false, no balance and empty lists. Any field missing from the parcel keeps
            // these values.
            23 -> {
                var label: String? = null
                var transitClass: String? = null
                var transitState: String? = null
                var virtualCardWarning: String? = null
                var accountId: String? = null
                var accountHolderName: String? = null
                var totpUrl: String? = null
                var issuerName: String? = null
                var state = 0
                var envelopes = ArrayList<Envelope>()
                var balanceValue: Range? = null
                var valuables = ArrayList<LatLng>()
                var programId: String? = null
                var programLogoUri: String? = null
                var displayFields = ArrayList<TextItemList>()
                var transitBatteryCharge = false
                var infoModules = ArrayList<TitledText>()
                var supportedLocales = ArrayList<Label>()
                var characteristics = ArrayList<TitledText>()
                // validateObjectHeader reads the object header and returns the absolute position
                // where this object's data ends. The loop below stops there.
                val end = SafeParcelReader.validateObjectHeader(source)
                // Each field header carries the field id in its low 16 bits.
                while (source.dataPosition() < end) {
                    val itemHeader = source.readInt()
                    // Ids with no case go to skipUnknownField, which jumps over their payload
                    // using the size in the header. Extra fields from the writer are therefore
                    // ignored rather than breaking the parse.
                    when (itemHeader and 0xFFFF) {
                        2 -> label = SafeParcelReader.createString(source,
                            itemHeader)
                        3 -> transitClass = SafeParcelReader.createString(source,
                            itemHeader)
                        4 -> transitState = SafeParcelReader.createString(source,
                            itemHeader)
                        5 -> virtualCardWarning = SafeParcelReader.createString(source,
                            itemHeader)
                        6 -> accountId = SafeParcelReader.createString(source,
                            itemHeader)
                        7 -> accountHolderName = SafeParcelReader.createString(source,
                            itemHeader)
                        8 -> totpUrl = SafeParcelReader.createString(source,
                            itemHeader)
                        9 -> issuerName = SafeParcelReader.createString(source,
                            itemHeader)
                        10 -> state = SafeParcelReader.readInt(source,
                            itemHeader)
                        11 -> envelopes = SafeParcelReader.createTypedList(source,
                            itemHeader,
                            Envelope.CREATOR)
                        12 -> balanceValue = SafeParcelReader.createParcelable(source,
                            itemHeader,
                            Range.CREATOR)
                        13 -> valuables = SafeParcelReader.createTypedList(source,
                            itemHeader,
                            LatLng.CREATOR)
                        14 -> programId = SafeParcelReader.createString(source,
                            itemHeader)
                        15 -> programLogoUri = SafeParcelReader.createString(source,
                            itemHeader)
                        16 -> displayFields = SafeParcelReader.createTypedList(source,
                            itemHeader,
                            TextItemList.CREATOR)
                        17 -> transitBatteryCharge = SafeParcelReader.readBoolean(source,
                            itemHeader)
                        18 -> infoModules = SafeParcelReader.createTypedList(source,
                            itemHeader,
                            TitledText.CREATOR)
                        19 -> supportedLocales = SafeParcelReader.createTypedList(source,
                            itemHeader,
                            Label.CREATOR)
                        20 -> characteristics = SafeParcelReader.createTypedList(source,
                            itemHeader,
                            TitledText.CREATOR)
                        else -> SafeParcelReader.skipUnknownField(source,
                            itemHeader)
                    }
                }
                // This throws when the loop has moved past the end the header declared, which
                // means a field size was wrong.
                SafeParcelReader.ensureAtEnd(source, end)
                // The arguments are positional, so their order must match the CommonWalletObject
                // constructor exactly and must not follow field-id order.
                CommonWalletObject(
                    label,
                    transitClass,
                    transitState,
                    virtualCardWarning,
                    accountId,
                    accountHolderName,
                    totpUrl,
                    issuerName,
                    state,
                    envelopes,
                    balanceValue,
                    valuables,
                    programId,
                    programLogoUri,
                    displayFields,
                    transitBatteryCharge,
                    infoModules,
                    supportedLocales,
                    characteristics
                )
            }
            // TextPair uses ids 2 and 3 for its two strings, and either may be missing and stay
            // null.
            24 -> {
                var first: String? = null
                var second: String? = null
                val end = SafeParcelReader.validateObjectHeader(source)
                while (source.dataPosition() < end) {
                    val itemHeader = source.readInt()
                    when (itemHeader and 0xFFFF) {
                        2 -> first = SafeParcelReader.createString(source,
                            itemHeader)
                        3 -> second = SafeParcelReader.createString(source,
                            itemHeader)
                        else -> SafeParcelReader.skipUnknownField(source,
                            itemHeader)
                    }
                }
                SafeParcelReader.ensureAtEnd(source, end)
                TextPair().also {
                    it.first = first
                    it.second = second
                }
            }
            // The text list holds TextPair elements read through TextPair.CREATOR, and stays empty
            // when id 4 is absent.
            25 -> {
                var name: String? = null
                var description: String? = null
                var text = ArrayList<TextPair>()
                val end = SafeParcelReader.validateObjectHeader(source)
                while (source.dataPosition() < end) {
                    val itemHeader = source.readInt()
                    when (itemHeader and 0xFFFF) {
                        2 -> name = SafeParcelReader.createString(source,
                            itemHeader)
                        3 -> description = SafeParcelReader.createString(source,
                            itemHeader)
                        4 -> text = SafeParcelReader.createTypedList(source,
                            itemHeader,
                            TextPair.CREATOR)
                        else -> SafeParcelReader.skipUnknownField(source,
                            itemHeader)
                    }
                }
                SafeParcelReader.ensureAtEnd(source, end)
                TextItemList(name, description, text)
            }
            // Field ids here do not follow the order of the properties. Id 2 is count, 4 is value,
            // 6 is timestamp and 7 is level. Level defaults to -1 rather than 0, so a parcel
            // without id 7 yields -1.
            26 -> {
                var level = -1
                var timeStamp: Long = 0
                var unit: String? = null
                var count: Int = 0
                var value: Double = 0.0
                var note: String? = null
                val end = SafeParcelReader.validateObjectHeader(source)
                while (source.dataPosition() < end) {
                    val itemHeader = source.readInt()
                    when (itemHeader and 0xFFFF) {
                        2 -> count = SafeParcelReader.readInt(source,
                            itemHeader)
                        3 -> unit = SafeParcelReader.createString(source,
                            itemHeader)
                        4 -> {
                            value = SafeParcelReader.readDouble(source, itemHeader)
                        }
                        5 -> note = SafeParcelReader.createString(source,
                            itemHeader)
                        6 -> timeStamp = SafeParcelReader.readLong(source,
                            itemHeader)
                        7 -> level = SafeParcelReader.readInt(source,
                            itemHeader)
                        else -> SafeParcelReader.skipUnknownField(source,
                            itemHeader)
                    }
                }
                SafeParcelReader.ensureAtEnd(source, end)
                Measurement().also {
                    it.count = count
                    it.unit = unit
                    it.value = value
                    it.note = note
                    it.timestamp = timeStamp
                    it.level = level
                }
            }
            // Only ids 2, 3 and 5 are read. Any id 4 the writer sends goes through
            // skipUnknownField and is lost.
            27 -> {
                var label: String? = null
                var measurement: Measurement? = null
                var range: Range? = null
                val end = SafeParcelReader.validateObjectHeader(source)
                while (source.dataPosition() < end) {
                    val itemHeader = source.readInt()
                    when (itemHeader and 0xFFFF) {
                        2 -> label = SafeParcelReader.createString(source,
                            itemHeader)
                        3 -> measurement =
                            SafeParcelReader.createParcelable(source,
                                itemHeader,
                                Measurement.CREATOR)
                        5 -> range = SafeParcelReader.createParcelable(source,
                            itemHeader,
                            Range.CREATOR)
                        else -> SafeParcelReader.skipUnknownField(source,
                            itemHeader)
                    }
                }
                SafeParcelReader.ensureAtEnd(source, end)
                Record().also {
                    it.label = label
                    it.measurement = measurement
                    it.range = range
                }
            }
            // Label has just a name at id 2 and a description at id 3. Both stay null when absent.
            28 -> {
                var name: String? = null
                var description: String? = null
                val end = SafeParcelReader.validateObjectHeader(source)
                while (source.dataPosition() < end) {
                    val itemHeader = source.readInt()
                    when (itemHeader and 0xFFFF) {
                        2 -> name = SafeParcelReader.createString(source,
                            itemHeader)
                        3 -> description = SafeParcelReader.createString(source,
                            itemHeader)
                        else -> SafeParcelReader.skipUnknownField(source,
                            itemHeader)
                    }
                }
                SafeParcelReader.ensureAtEnd(source, end)
                Label().also {
                    it.name = name
                    it.description = description
                }
            }
            else -> {
                // Every code that is not matched above ends here, including negative codes, and is
                // read as a Range. The local end holds the range's end value, while headerEnd is
                // the parcel limit, so the two must not be swapped.
                var start: Long = 0
                var end: Long = 0
                val headerEnd = SafeParcelReader.validateObjectHeader(source)
                while (source.dataPosition() < headerEnd) {
                    val itemHeader = source.readInt()
                    when (itemHeader and 0xFFFF) {
                        2 -> start = SafeParcelReader.readLong(source,
                            itemHeader)
                        3 -> end = SafeParcelReader.readLong(source,
                            itemHeader)
                        else -> SafeParcelReader.skipUnknownField(source,
                            itemHeader)
                    }
                }
                SafeParcelReader.ensureAtEnd(source, headerEnd)
                Range().also {
                    it.start = start
                    it.end = end
                }
            }
        } as T
    }

    /**
     * The arrays are created with the concrete element class for each code. Because Kotlin arrays
     * keep their element type at runtime, a caller expecting another array type gets a
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> {
        return when (type) {
            // Each code must name the same class that createFromParcel returns for it. A new model
            // needs a matching case in both when blocks, or it falls through to a Range array here
            // and to Range parsing above.
            0 -> arrayOfNulls<Initial>(size)
            1 -> arrayOfNulls<Pending>(size)
            2 -> arrayOfNulls<Settled>(size)
            3 -> arrayOfNulls<Refunded>(size)
            4 -> arrayOfNulls<Cancelled>(size)
            5 -> arrayOfNulls<Context2>(size)
            6 -> arrayOfNulls<PaymentProblemDetail>(size)
            7 -> arrayOfNulls<PaymentReference>(size)
            8 -> arrayOfNulls<PaymentRequest>(size)
            9 -> arrayOfNulls<SwapInfo>(size)
            10 -> arrayOfNulls<PaymentError>(size)
            11 -> arrayOfNulls<PaymentSuccess>(size)
            12 -> arrayOfNulls<SwapDetail>(size)
            13 -> arrayOfNulls<PaymentResultInsurance>(size)
            14 -> arrayOfNulls<PaymentResultProduct>(size)
            15 -> arrayOfNulls<PaymentResultShipping>(size)
            16 -> arrayOfNulls<PaymentResultWarranty>(size)
            17 -> arrayOfNulls<PaymentSearchRelatedQuery>(size)
            18 -> arrayOfNulls<GetRedirection>(size)
            19 -> arrayOfNulls<PostRedirection>(size)
            20 -> arrayOfNulls<InsuranceParams>(size)
            21 -> arrayOfNulls<Empty>(size)
            22 -> arrayOfNulls<Unknown>(size)
            23 -> arrayOfNulls<CommonWalletObject>(size)
            24 -> arrayOfNulls<TextPair>(size)
            25 -> arrayOfNulls<TextItemList>(size)
            26 -> arrayOfNulls<Measurement>(size)
            27 -> arrayOfNulls<Record>(size)
            28 -> arrayOfNulls<Label>(size)
            else -> arrayOfNulls<Range>(size)
        } as Array<T?>
    }
}
