/*
 * Holds static helpers for three jobs: building analytics Bundles that get the current market
 * added when one is known, reading color, integer and string attributes from an XML-backed
 * TypedArray, and turning cart API addresses into shipping or billing models. The attribute
 * readers all check hasAttribute first, so a TypedArray slot is only read when the parser carries
 * that attribute in the Android namespace; the TypedArray itself comes from obtainAttributes. Two
 * float helpers pack a pair of floats into one Long and halve such a pair. Subclasses supply
 * applyPosition.
 */
package app.util6

import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import address3.Address2
import address3.BillingAddress2
import address3.ShippingAddress2
import animation.listeners.ComplexColor
import app.address.AddressType
import app.analytics8.AnalyticsProperty
import app.cart.util.CartSummaryView
import app.color.ColorStateListInflater
import app.device.DeviceNameFormatter
import app.layout.MarketsConfig
import app.params.AnalyticsParameter
import app.promotion.PromotionEventData
import app.support2.ProductEventMapper
import app.util.ext.GetSelectableCountryAndStatesUseCase
import app.util6.BundleAndJsonUtils.Companion.putBundleValue
import com.jalnerio.data.apis.cart.model.response.entities.ApiCartAddress
import androidx.core.os.bundleOf
import org.xmlpull.v1.XmlPullParser
import java.util.LinkedHashMap

abstract class AppUtils {
    /**
     * Implemented by the appliers that BundleAndJsonUtils.createFactory returns, which shows they
     * extend this class; each gets the markets config and an x/y offset.
     */
    abstract fun applyPosition(config: MarketsConfig, offsetX: Float, offsetY: Float)

    companion object {

        // x's raw IEEE bits fill the high 32 bits and y's the low 32. The mask on y stops a
        // negative bit pattern from sign-extending over x's half. Example: x = 1f (0x3F800000) and
        // y = 2f (0x40000000) give 0x3F80000040000000.
        fun packFloats(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        // Each parameter goes through putBundleValue, so strings are cut to 100 chars, nulls are
        // skipped and unsupported value types throw.
        fun toAnalyticsBundle(
            useCase: GetSelectableCountryAndStatesUseCase,
            analyticsParameters: List<AnalyticsParameter<*>>,
        ): Bundle =
            Bundle().apply {
                analyticsParameters.forEach {
                    putBundleValue(it.name.propertyName, it.value)
                }

                // The market is written after the parameters, so it replaces any parameter that
                // used the same key. When currentMarket is null, no market key is added.
                useCase.currentMarket?.let { market ->
                    (AnalyticsProperty.CURRENT_MARKET.propertyName to market.value)
                        .let { putBundleValue(it.first, it.second) }
                }
            }

        // Unlike toAnalyticsBundle, the values go straight to bundleOf without passing through
        // putBundleValue, so strings are not truncated.
        fun buildBundle(
            useCase: GetSelectableCountryAndStatesUseCase,
            vararg keyValuePairs: Pair<String, Any?>,
        ): Bundle =
            useCase.currentMarket?.let { market ->
                val mutableProperties = mutableListOf<Pair<String, Any?>>().apply {
                    addAll(keyValuePairs)
                    // The market pair is appended last, so bundleOf writes it after the caller's
                    // pairs and it wins on a key clash.
                    add(AnalyticsProperty.CURRENT_MARKET.propertyName to market.value)
                }
                bundleOf(*mutableProperties.toTypedArray())
            } ?: bundleOf(*keyValuePairs)

        // Builds a one-element "items" array holding a single product Bundle with quantity fixed
        // at 1L. A null specialOfferType becomes the text "null" through toString().
        fun journeyBundle(
            useCase: GetSelectableCountryAndStatesUseCase,
            promotion: PromotionEventData,
        ): Bundle =
            buildBundle(
                useCase,
                AnalyticsProperty.JOURNEY.propertyName to promotion.journey.value,
                "currency" to promotion.price.currencyCode,
                "items" to arrayOf(
                    bundleOf(
                        ProductEventMapper.productIdPair(promotion.productId),
                        ProductEventMapper.productNamePair(promotion.productName),
                        ProductEventMapper.variantPair(promotion.variant.label),
                        ProductEventMapper.brandPair(promotion.brand),
                        ProductEventMapper.categoryPair(promotion.category),
                        ProductEventMapper.specialOfferPair(promotion.specialOfferType?.value.toString()),
                        ProductEventMapper.listNamePair(promotion.listName.value),
                        "price" to promotion.price.amount,
                        "quantity" to 1L,
                        "creative_slot" to promotion.creativeSlot.toString(),
                    ),
                ),
            )

        // Reads the high half as the first float and the low half as the second, divides each by
        // 2, and repacks them through AnalyticsUtils.packFloats. Example: halves 4f and 6f become
        // 2f and 3f.
        fun halveOffset(packedOffset: Long): Long {
            // Both halves NaN: the offset is unspecified
            if (packedOffset == 9205357640488583168L) {
                // Hands the sentinel to CartSummaryView.throwIllegalState so it is not halved as
                // if it were real coordinates.
                CartSummaryView.throwIllegalState()
            }
            return AnalyticsUtils.packFloats(
                Float.fromBits((packedOffset shr 32).toInt()) / 2.0f,
                Float.fromBits((packedOffset and 0xffffffffL).toInt()) / 2.0f
            )
        }

        // Returns null when the parser has no android tint attribute. Otherwise it reads
        // TypedArray index 1, so the array passed in must hold tint at that index.
        fun readColorStateList(
            typedArray: TypedArray,
            parser: XmlPullParser,
            themeTrampoline: Resources.Theme?
        ): ColorStateList? {
            return if (!hasAttribute("tint", parser)) {
                null
            } else {
                val tv = TypedValue()
                typedArray.getValue(1, tv)

                // An unresolved theme reference cannot be turned into a color here, so it stops
                // with an exception.
                if (tv.type == TypedValue.TYPE_ATTRIBUTE) {
                    throw  UnsupportedOperationException("Failed to resolve attribute at index 1: " + tv);
                }
                // A literal color in XML becomes a single-color list.
                if (tv.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
                    return ColorStateList.valueOf(tv.data)
                } else {
                    val res = typedArray.resources
                    // Any other value is taken as a color-state-list resource and inflated with
                    // the given theme. A failure, including a missing id 0, is logged and gives
                    // null.
                    val resourceId = typedArray.getResourceId(1, 0)
                    var csl: ColorStateList? = null
                    csl = try {
                        ColorStateListInflater.createFromXml(res, res.getXml(resourceId), themeTrampoline)
                    } catch (e: Exception) {
                        Log.e("CSLCompat", "Failed to inflate ColorStateList.", e);
                        null
                    }
                    csl
                }
            }
        }

        // Each branch produces a ComplexColor. A missing attribute, a null from inflate, or an
        // inflation error all fall back to ComplexColor(null, null, 0), so callers get a zero
        // color instead of null.
        fun readComplexColor(
            typedArray: TypedArray,
            parser: XmlPullParser,
            themeTrampoline: Resources.Theme?, attrName:String, index:Int
        ): ComplexColor? {
            return if (!hasAttribute(attrName, parser)) {
                ComplexColor(null, null, 0)
            } else {
                var complexColor : ComplexColor? = null
                val tv = TypedValue()
                typedArray.getValue(index, tv)
                // Literal color values are used directly. Anything else is inflated as a resource.
                if (tv.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
                    complexColor = ComplexColor(null, null, tv.data)
                } else {
                    val res = typedArray.resources
                    val resourceId = typedArray.getResourceId(index, 0)
                    complexColor = try {
                        ComplexColor.inflate(res, resourceId, themeTrampoline) ?: ComplexColor(null, null, 0)
                    } catch (e: Exception) {
                        Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                        ComplexColor(null, null, 0)
                    }
                }
                complexColor

            }
        }

        // Returns defaultValue both when the attribute is absent and, via getInt, when the slot
        // holds no value.
        fun readIntAttribute(
            typedArray: TypedArray,
            parser: XmlPullParser,
            name: String,
            index: Int,
            defaultValue: Int
        ): Int {
            return if (hasAttribute(name, parser)) {
                typedArray.getInt(index, defaultValue)
            } else {
                defaultValue
            }
        }

        // Null when the XML does not set the attribute at all.
        fun readStringAttribute(
            typedArray: TypedArray,
            parser: XmlPullParser,
            name: String,
            index: Int
        ): String? {
            return if (hasAttribute(name, parser)) {
                typedArray.getString(index)
            } else {
                null
            }
        }

        // Only attributes in the Android namespace count. The same name under another namespace
        // returns false.
        fun hasAttribute(nameString: String, parser: XmlPullParser): Boolean {
            return parser.getAttributeValue("http://schemas.android.com/apk/res/android", nameString) != null
        }

        // Without a theme, attributes are read unstyled. With one, they are styled with no default
        // style attribute or resource, so theme references can resolve.
        fun obtainAttributes(resources: Resources, theme: Resources.Theme?, attrs: AttributeSet, set: IntArray): TypedArray {
            return if (theme == null) {
                resources.obtainAttributes(attrs, set)
            } else {
                theme.obtainStyledAttributes(attrs, set, 0, 0)
            }
        }

        // associateBy keeps the order of event.properties. If two properties map to the same name,
        // the later one's value is kept.
        fun toLinkedMap(event: AnalyticsEvent): LinkedHashMap<String, Any?> =
            event.properties.associateBy(
                { AnalyticsUtils.toPropertyName(it.name) },
                { it.value }
            ) as LinkedHashMap<String, Any?>


        // Null text fields become empty strings, and a calling code that is not numeric becomes
        // null through toIntOrNull. The billing model takes no phone or calling code.
        fun toAddressModel(
            address: ApiCartAddress,
            type: AddressType
        ): Address2 =
            when (type) {
                AddressType.SHIPPING -> ShippingAddress2(
                    firstName = address.firstName.orEmpty(),
                    lastName = address.lastName.orEmpty(),
                    street = address.street.orEmpty(),
                    street2 = address.street2.orEmpty(),
                    city = address.city.orEmpty(),
                    postalCode = address.postalCode.orEmpty(),
                    country = address.country.orEmpty(),
                    company = address.company.orEmpty(),
                    stateOrProvince = DeviceNameFormatter.formatState(address.stateOrProvince),
                    phone = address.phone.orEmpty(),
                    countryCallingCode = address.countryDialInCode?.toIntOrNull(),
                    1,
                )
                AddressType.BILLING -> BillingAddress2(
                    firstName = address.firstName.orEmpty(),
                    lastName = address.lastName.orEmpty(),
                    street = address.street.orEmpty(),
                    street2 = address.street2.orEmpty(),
                    city = address.city.orEmpty(),
                    postalCode = address.postalCode.orEmpty(),
                    country = address.country.orEmpty(),
                    company = address.company.orEmpty(),
                    stateOrProvince = DeviceNameFormatter.formatState(address.stateOrProvince),
                    1,
                )
            }

    }
}
