/*
 * Factory functions that each bind one fixed AnalyticsProperty to a caller value and wrap it in an
 * AnalyticsParameter. Enum-like inputs are reduced to their value field, so the stored value is
 * whatever that field holds, not the enum itself.
 */
package app.params

import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.FlowOrigin
import app.analytics8.HomeCardType
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent

object AnalyticsParams {
    fun blockIdentifier(identifier: String): AnalyticsParameter =
        AnalyticsParameter(AnalyticsProperty.BLOCK_IDENTIFIER, identifier)

    fun brand(value: String): AnalyticsParameter =
        AnalyticsParameter(AnalyticsProperty.BRAND, value)

    fun cardType(type: HomeCardType): AnalyticsParameter =
        AnalyticsParameter(AnalyticsProperty.CARD_TYPE, type.value)

    fun category(value: String): AnalyticsParameter =
        AnalyticsParameter(AnalyticsProperty.CATEGORY, value)

    fun journey(value: FlowOrigin): AnalyticsParameter =
        AnalyticsParameter(AnalyticsProperty.JOURNEY, value.value)

    /**
     * The Long becomes a String, so listingId(42) stores "42" and never equals a parameter holding
     * the number 42.
     */
    fun listingId(listingId: Long): AnalyticsParameter =
        AnalyticsParameter(AnalyticsProperty.LISTING_ID, listingId.toString())

    fun model(value: String): AnalyticsParameter =
        AnalyticsParameter(AnalyticsProperty.MODEL, value)

    /**
     * Stores the Int as it is, unlike listingId. So position(3) holds 3, which does not equal a
     * parameter holding the string "3".
     */
    fun position(position: Int): AnalyticsParameter =
        AnalyticsParameter(AnalyticsProperty.POSITION, position)

    /**
     * The Double stays numeric, so price(10.0) does not equal a parameter holding 10 as an Int.
     */
    fun price(price: Double): AnalyticsParameter =
        AnalyticsParameter(AnalyticsProperty.PRICE, price)

    fun priceCurrency(value: String): AnalyticsParameter =
        AnalyticsParameter(AnalyticsProperty.PRICE_CURRENCY, value)

    fun productId(value: String): AnalyticsParameter =
        AnalyticsParameter(AnalyticsProperty.PRODUCT_ID, value)

    fun productModel(value: String): AnalyticsParameter =
        AnalyticsParameter(AnalyticsProperty.PRODUCT_MODEL, value)

    fun productName(value: String): AnalyticsParameter =
        AnalyticsParameter(AnalyticsProperty.PRODUCT_NAME, value)

    fun screenCategory(value: ScreenName): AnalyticsParameter =
        AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, value.value)

    fun screenName(value: AppScreen): AnalyticsParameter =
        AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, value.value)

    fun stepName(stepName: String): AnalyticsParameter =
        AnalyticsParameter(AnalyticsProperty.STEP_NAME, stepName)

    /**
     * Stored as an Int like position, while the stepName beside it is a String.
     */
    fun stepPosition(stepPosition: Int): AnalyticsParameter =
        AnalyticsParameter(AnalyticsProperty.STEP_POSITION, stepPosition)

    fun tapName(value: UiActionEvent): AnalyticsParameter =
        AnalyticsParameter(AnalyticsProperty.TAP_NAME, value.value)

    /**
     * Takes the name unchanged; no trimming or checks happen here.
     */
    fun technicalName(name: String): AnalyticsParameter =
        AnalyticsParameter(AnalyticsProperty.TECHNICAL_NAME, name)
}
