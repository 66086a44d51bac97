/*
 * A single Parcelable.Creator that rebuilds many unrelated classes, choosing the class by an
 * integer fixed when it is built. Companion CREATORs, such as those of InternalErrorSource and
 * Validation, build it with their own number, so createFromParcel and newArray must keep the same
 * numbering. Most branches read values in exactly the order the matching writeToParcel wrote them.
 * The SafeParcelReader branches instead walk tagged fields up to the object's end offset, so field
 * order there is free and unknown fields are skipped.
 */
package app.errors2

import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import app.background.TextStyle
import app.offers.AnswerSummary
import app.offers.HasOffer
import app.offers.NullValue
import app.offers.Wording
import app.options.ConnectionOptions
import app.options.DisplayOptions
import app.options.SessionOptions
import app.util.HashUtils
import buyback2.ActionType
import buyback2.BuybackQuestion
import buyback2.BuybackQuestionInfoBlock
import buyback2.BuybackQuestionKey
import buyback2.BuybackQuestionOption
import buyback2.Environment2
import buyback2.OptionValue
import buyback2.Paragraph
import buyback2.TextLink
import buyback4.ThemedImage
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidator
import com.google.android.material.datepicker.Month
import com.google.android.material.datepicker.SingleDateSelector
import com.google.android.material.datepicker.f_2
import com.google.firebase.messaging.RemoteMessage
import com.calnedor.sdk.core.POFailure

/**
 * type picks the branch on every call: numbers 0 to 28 have their own branch, and every other
 * value, including negatives, falls to OptionValue.
 */
class ParcelableFactory(@JvmField val type: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any {
        return when (type) {
            // Validation's payload is read entirely by GetUserAddressUseCase.CREATOR, mirroring
            // Validation.writeToParcel, which hands the whole write to its code.
            0 -> Validation(
                GetUserAddressUseCase.CREATOR.createFromParcel(
                    parcel
                )
            )

            // Enum branches read the constant name. The !! throws on a null string, and valueOf
            // throws IllegalArgumentException for a name that matches no constant.
            1 -> Address2.valueOf(parcel.readString()!!)
            2 -> InternalErrorSource.valueOf(parcel.readString()!!)
            // The first string is required and the second may be null; both are read in
            // constructor order.
            3 -> POFailure.InvalidField(
                parcel.readString()!!,
                parcel.readString()
            )

            4 -> CardScheme.valueOf(parcel.readString()!!)
            5 -> AddressOrigin.valueOf(parcel.readString()!!)
            6 -> GetUserAddressUseCase.valueOf(parcel.readString()!!)
            // The nested parcelable is resolved with this class's own class loader and may come
            // back null.
            7 -> ResolveMarketContinuation(
                parcel.readParcelable(
                    ResolveMarketContinuation::class.java.classLoader
                ),
                parcel.readString()
            )

            8 -> ClickedProductContext(
                parcel.readParcelable(
                    ClickedProductContext::class.java.classLoader
                )
            )

            9 -> AnswerSummary(parcel.readString(), parcel.readString())
            // HasOffer's arguments arrive in write order: four strings, a nested parcelable, a
            // string map, two lists, then two strings.
            10 -> HasOffer(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(HasOffer::class.java.classLoader),
                with(parcel) {
                    // A map is written as a count followed by alternating keys and values, so a
                    // count of 2 consumes four strings.
                    val count = readInt()
                    buildMap(count) {
                        var i = 0
                        while (i != count) {
                            // Arguments are evaluated left to right, so the key is read before the
                            // value.
                            put(readString(), readString())
                            i++
                        }
                    }
                },
                with(parcel) {
                    val count = readInt()
                    buildList(count) {
                        var i = 0
                        while (i != count) {
                            // Each item goes through HashUtils.addFromParcel, whose returned index
                            // drives the loop until it equals count.
                            i = HashUtils.addFromParcel(AnswerSummary.CREATOR, parcel, this, i, 1)
                        }
                    }
                },
                with(parcel) {
                    val count = readInt()
                    buildList(count) {
                        var i = 0
                        while (i != count) {
                            i = HashUtils.addFromParcel(Wording.CREATOR, parcel, this, i, 1)
                        }
                    }
                },
                parcel.readString(),
                parcel.readString()
            )

            // createStringArrayList returns null when a null list was written, so the second
            // argument may be null.
            11 -> Wording(parcel.readString(), parcel.createStringArrayList())
            // NullValue is a single object, so nothing is built, but the int is still read to move
            // the parcel position past what the writer put there.
            12 -> NullValue.also { parcel.readInt() }
            13 -> {
                // The validator is written after the open-at month but passed before it.
                val start = parcel.readParcelable<Month>(Month::class.java.classLoader)
                val end = parcel.readParcelable<Month>(Month::class.java.classLoader)
                val openAt = parcel.readParcelable<Month>(Month::class.java.classLoader)
                val validator = parcel.readParcelable<DateValidator>(DateValidator::class.java.classLoader)
                // The trailing int is read last, after the three months and the validator, and
                // becomes the final constructor argument.
                CalendarConstraints(
                    start,
                    end,
                    validator,
                    openAt,
                    parcel.readInt()
                )
            }

            14 -> f_2(parcel.readLong())
            // The two ints are read in argument order, so swapping them on either side would swap
            // the fields.
            15 -> Month.create(
                parcel.readInt(),
                parcel.readInt()
            )
            // readValue returns the boxed value or null, so an empty selection survives the round
            // trip.
            16 -> SingleDateSelector().also { it.selectedItem = parcel.readValue(Long::class.java.classLoader) as Long? }
            17 -> with(parcel) {
                // validateObjectHeader returns the offset where this object ends, and the loop
                // reads one tagged field per header until the position reaches that offset.
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var bundle: Bundle? = null
                while (dataPosition() < end) {
                    val header = readInt()
                    // toChar keeps the low 16 bits of the header, which hold the field id. Only id
                    // 2, the bundle, is used; every other field is skipped by the size recorded in
                    // its header.
                    if (header.toChar() != '\u0002') {
                        SafeParcelReader.skipUnknownField(parcel, header)
                    } else {
                        bundle = SafeParcelReader.createBundle(this, header)
                    }
                }
                // ensureAtEnd throws if the position is not exactly at end, which catches a header
                // whose size disagrees with the data.
                SafeParcelReader.ensureAtEnd(this, end)
                // If field 2 never appears, the message is built with a null bundle.
                RemoteMessage(bundle)
            }
            // The parcel goes to the constructor first, and the six reads below come after
            // whatever it consumes, in this fixed order. The outline flag is true only for the int
            // 1.
            18 -> TextStyle(parcel).apply {
                backgroundColor = parcel.readString()
                corners = parcel.readFloat()
                outline = parcel.readInt() == 1
                outlineColor = parcel.readString()
                padding = parcel.readInt()
                textColor = parcel.readInt()
            }
            // The name is fully qualified because a bare Address2 means the app.errors2 enum used
            // in branch 1.
            19 -> math.sizing.Address2(parcel.readInt())
            20 -> with(parcel) {
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var environmentName: String? = null
                // Each value keeps its default when its id is missing from the parcel, so a parcel
                // lacking a field still parses.
                var applyingDangerousMatricesForTestingOnly : Boolean = false
                var allowRetriesForFaultyConnection : Boolean = false
                var matchProof: IBinder? = null
                var offlineEnable: Boolean = false
                var p3ShowBanner : Boolean = false
                while (dataPosition() < end) {
                    val header = readInt()
                    // Ids 1 to 6 map to the six options, and their order in the parcel does not
                    // matter because each field carries its own id.
                    when (header.toChar()) {
                        '\u0001' -> environmentName = SafeParcelReader.createString(this, header)
                        '\u0002' -> applyingDangerousMatricesForTestingOnly = SafeParcelReader.readBoolean(this, header)
                        '\u0003' -> allowRetriesForFaultyConnection = SafeParcelReader.readBoolean(this, header)
                        '\u0004' -> matchProof = SafeParcelReader.readIBinder(this, header)
                        '\u0005' -> offlineEnable = SafeParcelReader.readBoolean(this, header)
                        '\u0006' -> p3ShowBanner = SafeParcelReader.readBoolean(this, header)
                        else -> SafeParcelReader.skipUnknownField(this, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(this, end)
                ConnectionOptions(
                    environmentName = environmentName,
                    applyingDangerousMatricesForTestingOnly = applyingDangerousMatricesForTestingOnly,
                    allowRetriesForFaultyConnection = allowRetriesForFaultyConnection,
                    matchProof = matchProof,
                    offlineEnable = offlineEnable,
                    p3ShowBanner = p3ShowBanner
                )
            }
            21 -> with(parcel) {
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var displayBorder : Boolean = false
                var borderWidth = 0
                var vidCorners: String? = null
                var borderCornerRadius = 0
                while (dataPosition() < end) {
                    val header = readInt()
                    when (header.toChar()) {
                        '\u0001' -> displayBorder = SafeParcelReader.readBoolean(this, header)
                        '\u0002' -> vidCorners = SafeParcelReader.createString(this, header)
                        '\u0003' -> borderCornerRadius = SafeParcelReader.readInt(this, header)
                        '\u0004' -> borderWidth = SafeParcelReader.readInt(this, header)
                        else -> SafeParcelReader.skipUnknownField(this, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(this, end)
                // Field ids do not follow constructor order. For example, id 2, vidCorners, is
                // passed first, and id 1, displayBorder, is passed last.
                DisplayOptions(
                    vidCorners,
                    borderCornerRadius,
                    borderWidth,
                    displayBorder
                )
            }
            22 -> with(parcel) {
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var p3UseWebview : Boolean = false
                var integratorCheckoutToken: String? = null
                var p3ReturnLink: IBinder? = null
                var p3DisableBackAction: Boolean = false
                while (dataPosition() < end) {
                    val header = readInt()
                    // Id 1 is the checkout token, id 2 the return binder, and ids 3 and 4 the two
                    // flags; the token and binder stay null if absent.
                    when (header.toChar()) {
                        '\u0001' -> integratorCheckoutToken = SafeParcelReader.createString(this, header)
                        '\u0002' -> p3ReturnLink = SafeParcelReader.readIBinder(this, header)
                        '\u0003' -> p3UseWebview = SafeParcelReader.readBoolean(this, header)
                        '\u0004' -> p3DisableBackAction = SafeParcelReader.readBoolean(this, header)
                        else -> SafeParcelReader.skipUnknownField(this, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(this, end)
                SessionOptions(
                    integratorCheckoutToken = integratorCheckoutToken,
                    p3ReturnLink = p3ReturnLink,
                    p3UseWebview = p3UseWebview,
                    p3DisableBackAction = p3DisableBackAction
                )
            }
            // Values are read in constructor order. The key is parsed by its own CREATOR and
            // unwrapped with .value, so its wire format stays with BuybackQuestionKey.
            23 -> BuybackQuestion(
                BuybackQuestionKey.CREATOR.createFromParcel(parcel).value,
                ActionType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                with(parcel) {
                    val count = readInt()
                    buildList(count) {
                        var i = 0
                        while (i != count) {
                            i = HashUtils.addFromParcel(BuybackQuestionOption.CREATOR, parcel, this, i, 1)
                        }
                    }
                },
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    buildList(count) {
                        var i = 0
                        while (i != count) {
                            // Each item goes through readParcelable, so an entry written as null
                            // comes back null.
                            this.add(
                                parcel.readParcelable(BuybackQuestion::class.java.classLoader)
                            )
                            i++
                        }
                    }
                },
                if (parcel.readInt() == 0) null else BuybackQuestionInfoBlock.CREATOR.createFromParcel(parcel)
            )

            24 -> Paragraph(parcel.readString())
            25 -> TextLink(
                parcel.readString(),
                parcel.readParcelable(TextLink::class.java.classLoader)
            )

            // The environment is stored by constant name and must match an Environment2 constant,
            // or valueOf throws.
            26 -> BuybackQuestionInfoBlock(
                Environment2.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.createStringArrayList()
            )

            27 -> BuybackQuestionKey(parcel.readString()!!)
            // The option value is parsed by the OptionValue CREATOR and unwrapped. The image uses
            // the same 0-or-present flag as the info block in branch 23.
            28 -> BuybackQuestionOption(
                parcel.readString(),
                OptionValue.CREATOR.createFromParcel(parcel).value,
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else ThemedImage.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )

            else -> OptionValue(parcel.readString()!!)
        }
    }

    /**
     * The branch numbers mirror createFromParcel, so each CREATOR also makes arrays of its own
     * class. Unknown types get OptionValue arrays, matching the else branch there.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (type) {
            0 -> arrayOfNulls<Validation>(size)
            1 -> arrayOfNulls<Address2>(size)
            2 -> arrayOfNulls<InternalErrorSource>(size)
            3 -> arrayOfNulls<POFailure.InvalidField>(size)
            4 -> arrayOfNulls<CardScheme>(size)
            5 -> arrayOfNulls<AddressOrigin>(size)
            6 -> arrayOfNulls<GetUserAddressUseCase>(size)
            7 -> arrayOfNulls<ResolveMarketContinuation>(size)
            8 -> arrayOfNulls<ClickedProductContext>(size)
            9 -> arrayOfNulls<AnswerSummary>(size)
            10 -> arrayOfNulls<HasOffer>(size)
            11 -> arrayOfNulls<Wording>(size)
            12 -> arrayOfNulls<NullValue>(size)
            13 -> arrayOfNulls<CalendarConstraints>(size)
            14 -> arrayOfNulls<f_2>(size)
            15 -> arrayOfNulls<Month>(size)
            16 -> arrayOfNulls<SingleDateSelector>(size)
            17 -> arrayOfNulls<RemoteMessage>(size)
            18 -> arrayOfNulls<TextStyle>(size)
            19 -> arrayOfNulls<math.sizing.Address2>(size)
            20 -> arrayOfNulls<ConnectionOptions>(size)
            21 -> arrayOfNulls<DisplayOptions>(size)
            22 -> arrayOfNulls<SessionOptions>(size)
            23 -> arrayOfNulls<BuybackQuestion>(size)
            24 -> arrayOfNulls<Paragraph>(size)
            25 -> arrayOfNulls<TextLink>(size)
            26 -> arrayOfNulls<BuybackQuestionInfoBlock>(size)
            27 -> arrayOfNulls<BuybackQuestionKey>(size)
            28 -> arrayOfNulls<BuybackQuestionOption>(size)
            else -> arrayOfNulls<OptionValue>(size)
        }
    }
}
