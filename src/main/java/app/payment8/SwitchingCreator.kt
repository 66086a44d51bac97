/*
 * Rebuilds many unrelated model and style objects from a Parcel through one Parcelable.Creator,
 * whose kind argument picks the target type. newArray and createFromParcel branch on the same kind
 * numbers, so each number must name the same type in both, and any number outside 0 to 28 falls to
 * Limits in each. Each branch reads values one after another in the order they are listed, so that
 * order must match the written order field for field. Many optional values are preceded by an int
 * flag, where 0 means null and any other value means the value follows.
 */
package app.payment8

import android.os.Parcel
import android.os.Parcelable
import cart2.CartProductOption
import cart2.CartProductOptionChoice
import cart2.ShippingType
import app.model6.Regular as RegularFlow
import app.model6.Swap as SwapFlow
import app.model6.RegularOrigin
import app.model6.SwapOrigin
import app.analytics8.FlowOrigin
import app.payment6.PaymentMethodType
import app.buyback.params.SwapFlowParams
import app.buyback.params.WalletParams
import app.buyback.params.BirthdateParams
import app.buyback.params.OrderIdRefParams
import app.buyback.params.BuybackParams
import app.buyback.params.OrderIdKeyParams
import app.buyback.params.AcceptanceResult
import app.buyback.params.IdentityDocumentsParams
import app.buyback.params.ProductOrderParams
import app.buyback.params.BuybackFlowParams
import app.buyback.params.OrderIdParams2 as OrderReferenceParams
import app.buyback.params.FlowParams
import app.buyback.params.FunnelResult
import app.buyback.params.OfferResponse
import app.buyback.params.OrderIdParams
import app.buyback.params.SsnFetchParams
import app.buyback.params.ZenneLiaParams
import app.buyback.params.TradeInParams
import app.order.Author
import models.POBorderStyle as BorderStyle
import models.POTextStyle as TextStyle
import models.FontWeight
import models.Limits
import app.style2.InputStyle
import app.style2.InputFieldStyle
import app.parcel5.ParcelItemGroup as FieldStyle
import insets.StyledInsetsPair as ActionStyle
import layout.Position as HeaderStyle
import layout.SizeRange as HintStyle
import labels.Labels as ExtraStyle
import navigation.DeepLinkResult
import com.calnedor.sdk.core.POFailure
import app.model7.Price2
import kotlinx.parcelize.parcelableCreator
import java.util.Date

/** Parcelable creator shared by several types; [kind] selects the type that is read and built. */
class SwitchingCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Returns a null-filled array typed for the kind's class; the unchecked cast to Array<Any?>
     * succeeds because JVM reference arrays are covariant.
     */
    @Suppress("DuplicatedCode", "UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<PaymentDetails>(size)
        1 -> arrayOfNulls<PaymentOptionsList>(size)
        2 -> arrayOfNulls<EmptyPayload>(size)
        3 -> arrayOfNulls<CartProductOption>(size)
        4 -> arrayOfNulls<CartProductOptionChoice>(size)
        5 -> arrayOfNulls<SwapFlowParams>(size)
        6 -> arrayOfNulls<WalletParams>(size)
        7 -> arrayOfNulls<BirthdateParams>(size)
        8 -> arrayOfNulls<OrderIdRefParams>(size)
        9 -> arrayOfNulls<BuybackParams>(size)
        10 -> arrayOfNulls<OrderIdKeyParams>(size)
        11 -> arrayOfNulls<AcceptanceResult>(size)
        12 -> arrayOfNulls<IdentityDocumentsParams>(size)
        13 -> arrayOfNulls<ProductOrderParams>(size)
        14 -> arrayOfNulls<BuybackFlowParams>(size)
        15 -> arrayOfNulls<OrderReferenceParams>(size)
        16 -> arrayOfNulls<FlowParams>(size)
        17 -> arrayOfNulls<FunnelResult>(size)
        18 -> arrayOfNulls<OrderIdParams>(size)
        19 -> arrayOfNulls<SsnFetchParams>(size)
        20 -> arrayOfNulls<ZenneLiaParams>(size)
        21 -> arrayOfNulls<TradeInParams>(size)
        22 -> arrayOfNulls<RegularFlow>(size)
        23 -> arrayOfNulls<SwapFlow>(size)
        24 -> arrayOfNulls<RegularOrigin>(size)
        25 -> arrayOfNulls<SwapOrigin>(size)
        26 -> arrayOfNulls<DeepLinkResult>(size)
        27 -> arrayOfNulls<BorderStyle>(size)
        // Any kind above 28 or below 0 reaches the else branch and gets a Limits array, matching
        // the fallback in createFromParcel.
        28 -> arrayOfNulls<TextStyle>(size)
        else -> arrayOfNulls<Limits>(size)
    } as Array<Any?>

    /**
     * Kotlin evaluates arguments left to right, so each branch consumes the parcel in argument
     * order; reordering arguments shifts every later read.
     */
    @Suppress("DuplicatedCode")
    override fun createFromParcel(parcel: Parcel): Any {
        return when (kind) {
            // Sixteen optional fields, each a flag int and then the value only when the flag is
            // nonzero; for example, ints 0 then 1 give a null first TextStyle, then an InputStyle
            // read from the following data.
            0 -> PaymentDetails(
                if (parcel.readInt() == 0) null else TextStyle.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else InputStyle.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else InputStyle.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else InputFieldStyle.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else FieldStyle.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ActionStyle.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ActionStyle.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else HeaderStyle.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else TextStyle.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TextStyle.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else HintStyle.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ExtraStyle.CREATOR.createFromParcel(parcel),
            )
            // A nullable Parcelable and a nullable string come first, then a flag and, when it is
            // nonzero, a count and that many InvalidField entries.
            1 -> PaymentOptionsList(
                parcel.readParcelable(PaymentOptionsList::class.java.classLoader),
                parcel.readString(),
                when (parcel.readInt() == 0) {
                    true -> null
                    // A count of 0 gives an empty list, unlike the null from a 0 flag; a negative
                    // count throws IllegalArgumentException.
                    false -> MutableList(parcel.readInt()) { POFailure.InvalidField.CREATOR.createFromParcel(parcel) }
                },
            )
            // Reads one int and ignores it so the position moves past it, then returns the shared
            // EmptyPayload object.
            2 -> {
                parcel.readInt()
                EmptyPayload
            }
            // The choice count precedes the choices; if the next string is null, !! throws, and
            // valueOf throws IllegalArgumentException when the last string is not a ShippingType
            // name.
            3 -> CartProductOption(
                ArrayList(MutableList(parcel.readInt()) { CartProductOptionChoice.CREATOR.createFromParcel(parcel) }),
                parcel.readString()!!,
                ShippingType.valueOf(parcel.readString()!!),
            )
            // Booleans are stored as ints, where any nonzero value is true; the two Dates come
            // from readSerializable and may be null.
            4 -> CartProductOptionChoice(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable<Price2>(CartProductOptionChoice::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
            )
            // Named arguments are also evaluated in the order written, so reordering them changes
            // the read order; journey is stored as its constant name.
            5 -> SwapFlowParams(
                isSwap = (parcel.readInt() != 0),
                isOriginSwap = (parcel.readInt() != 0),
                sourcingListingId = parcel.readString()!!,
                sourcingListingPublicId = parcel.readString()!!,
                modelName = parcel.readString()!!,
                journey = FlowOrigin.valueOf(parcel.readString()!!),
                buybackFlowType = parcel.readParcelable(SwapFlowParams::class.java.classLoader),
            )
            // The list flag comes after shouldFetchInfo; each element is read as its own
            // Parcelable, and a null element throws at !!.
            6 -> WalletParams(
                userWallet = parcel.readParcelable(WalletParams::class.java.classLoader),
                shouldFetchInfo = (parcel.readInt() != 0),
                screenEventProperties = when (parcel.readInt() == 0) {
                    true -> null
                    false -> MutableList(parcel.readInt()) { parcel.readParcelable<Parcelable>(
                        WalletParams::class.java.classLoader)!! }
                },
            )
            // The birthdate may be null, but the Author after it is required.
            7 -> BirthdateParams(
                birthdate = parcel.readSerializable() as Date?,
                orderId = parcel.readParcelable<Author>(BirthdateParams::class.java.classLoader)!!,
            )
            8 -> OrderIdRefParams(
                orderId = parcel.readParcelable<Author>(OrderIdRefParams::class.java.classLoader)!!,
            )
            9 -> BuybackParams(
                orderId = parcel.readParcelable<Author>(BuybackParams::class.java.classLoader)!!,
                modelName = parcel.readString()!!,
                journey = FlowOrigin.valueOf(parcel.readString()!!),
                buybackFlowType = parcel.readParcelable(BuybackParams::class.java.classLoader),
            )
            10 -> OrderIdKeyParams(
                orderId = parcel.readParcelable<Author>(OrderIdKeyParams::class.java.classLoader)!!,
            )
            // A single int, where 0 is false and any other value is true.
            11 -> AcceptanceResult(
                isAccepted = (parcel.readInt() != 0),
            )
            // Same layout as kind 6: a nullable Parcelable, a boolean int, then a flag, a count
            // and Parcelable elements.
            12 -> IdentityDocumentsParams(
                identityDocuments = parcel.readParcelable(IdentityDocumentsParams::class.java.classLoader),
                shouldFetchInfo = (parcel.readInt() != 0),
                screenEventProperties = when (parcel.readInt() == 0) {
                    true -> null
                    false -> MutableList(parcel.readInt()) { parcel.readParcelable<Parcelable>(
                        IdentityDocumentsParams::class.java.classLoader)!! }
                },
            )
            // Only orderId, productName and price are asserted non-null; productDetails, variant
            // and imageUrl may be null.
            13 -> ProductOrderParams(
                orderId = parcel.readParcelable<Author>(ProductOrderParams::class.java.classLoader)!!,
                productDetails = parcel.readParcelable(ProductOrderParams::class.java.classLoader),
                productName = parcel.readString()!!,
                variant = parcel.readString(),
                price = parcel.readString()!!,
                imageUrl = parcel.readString(),
            )
            14 -> BuybackFlowParams(
                buybackFlowType = parcel.readParcelable(BuybackFlowParams::class.java.classLoader),
            )
            // A whole Author is read to advance the parcel, but only its id is kept.
            15 -> OrderReferenceParams(
                orderId = parcel.readParcelable<Author>(OrderReferenceParams::class.java.classLoader)!!.id,
            )
            // The count comes first, then key and value strings alternate, so a count of 2 reads
            // four strings; the LinkedHashMap keeps parcel order, a repeated key keeps its last
            // value, and a negative count throws.
            16 -> FlowParams(
                flowType = parcel.readParcelable(FlowParams::class.java.classLoader)!!,
                extraParameters = parcel.readInt().let { size -> LinkedHashMap<String, String>(size).also { map ->
                    repeat(size) { map.put(parcel.readString()!!, parcel.readString()!!) }
                } },
            )
            // enumValueOf throws IllegalArgumentException for a name that is not an OfferResponse
            // constant.
            17 -> FunnelResult(
                state = enumValueOf<OfferResponse>(parcel.readString()!!),
                shouldRestartFunnel = (parcel.readInt() != 0),
            )
            18 -> OrderIdParams(
                orderId = parcel.readParcelable<Author>(OrderIdParams::class.java.classLoader)!!,
            )
            // options uses the flag, count and elements layout, with each PaymentMethodType read
            // by name.
            19 -> SsnFetchParams(
                socialSecurityNumber = parcel.readString(),
                shouldFetchInfo = (parcel.readInt() != 0),
                options = when (parcel.readInt() == 0) {
                    true -> null
                    false -> MutableList(parcel.readInt()) { enumValueOf<PaymentMethodType>(parcel.readString()!!) }
                },
            )
            // A 0 flag gives a null analyticsJourney and skips reading the name string.
            20 -> ZenneLiaParams(
                category = parcel.readString()!!,
                analyticsJourney = when (parcel.readInt() == 0) {
                    true -> null
                    false -> FlowOrigin.valueOf(parcel.readString()!!)
                },
            )
            21 -> TradeInParams(
                tradeInValue = parcel.readString()!!,
                totalAfterTradeIn = parcel.readString()!!,
                shippingModeId = parcel.readString()!!,
            )
            // The origin is read through parcelableCreator with no flag before it, so an origin
            // must always be present here.
            22 -> RegularFlow(parcelableCreator<RegularOrigin>().createFromParcel(parcel))
            23 -> SwapFlow(parcelableCreator<SwapOrigin>().createFromParcel(parcel))
            // Origins are stored as constant names, and valueOf throws on an unknown name.
            24 -> RegularOrigin.valueOf(parcel.readString()!!)
            25 -> SwapOrigin.valueOf(parcel.readString()!!)
            // Built with 0 and then filled by assignment, so code is read before target.
            26 -> DeepLinkResult(0).also {
                it.code = parcel.readInt()
                it.target = parcel.readParcelable(DeepLinkResult::class.java.classLoader)
            }
            27 -> BorderStyle(parcel.readInt(), parcel.readInt(), parcel.readInt())
            // An int, then a Limits read with no flag; kinds not matched above build a Limits from
            // a flagged optional int, a FontWeight, a boolean int and two ints.
            28 -> TextStyle(parcel.readInt(), Limits.CREATOR.createFromParcel(parcel))
            else -> Limits(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                FontWeight.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
            )
        }
    }
}
