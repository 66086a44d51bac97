/*
 * Models the screen-view analytics event for the buyback offer screen, carrying the estimated
 * price along with the device details. The parameter list has a fixed order: screen name and
 * category, price amount and currency, then the chosen brand, model, storage and category when
 * present, the three original values, and finally the journey if known. listOfNotNull removes null
 * choices, leaving seven to twelve parameters. equals, hashCode and toString cover all nine
 * constructor values.
 */
package buyback.events

import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.FlowOrigin
import app.analytics8.ScreenName
import app.tracking.TrackedEvent
import app.model7.Price2 as Price
import app.params.AnalyticsParameter
import app.params.AnalyticsParams
import analytics.events2.ScreenViewEvent

/**
 * price is required, and its amount and currency code each become a separate parameter, so a
 * different price changes two entries.
 */
class BuybackOfferScreenEvent(
    private val journey: FlowOrigin?,
    private val brand: String?,
    private val model: String?,
    private val storage: String?,
    private val category: String?,
    private val originalBrand: String,
    private val originalModel: String,
    private val originalStorage: String,
    private val price: Price,
) : ScreenViewEvent(
    properties = listOfNotNull(
        AnalyticsParams.screenName(AppScreen.BUYBACK_OFFER),
        AnalyticsParams.screenCategory(ScreenName.BUYBACK),
        AnalyticsParameter(
            parameterName = AnalyticsProperty.PRICE_ESTIMATION,
            value = price.amount,
        ),
        AnalyticsParams.priceCurrency(price.currencyCode),
        brand?.let {
            /**
             * Each chosen value is wrapped only when it is non-null. A null leaves a null entry
             * that listOfNotNull discards, so brand and model set with storage and category null
             * yields two chosen parameters.
             */
            AnalyticsParameter(
                parameterName = AnalyticsProperty.CHOSEN_BRAND,
                value = it,
            )
        },
        model?.let {
            AnalyticsParameter(
                parameterName = AnalyticsProperty.CHOSEN_MODEL,
                value = it,
            )
        },
        storage?.let {
            AnalyticsParameter(
                parameterName = AnalyticsProperty.CHOSEN_STORAGE,
                value = it,
            )
        },
        category?.let {
            AnalyticsParameter(
                parameterName = AnalyticsProperty.CHOSEN_CATEGORY,
                value = it,
            )
        },
        AnalyticsParameter(
            parameterName = AnalyticsProperty.ORIGINAL_BRAND,
            value = originalBrand,
        ),
        AnalyticsParameter(
            parameterName = AnalyticsProperty.ORIGINAL_MODEL,
            value = originalModel,
        ),
        AnalyticsParameter(
            parameterName = AnalyticsProperty.ORIGINAL_STORAGE,
            value = originalStorage,
        ),
        journey?.let { AnalyticsParams.journey(it) },
    ),
), TrackedEvent {

    // price is compared with its own equals, so whether two prices match depends on that type.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuybackOfferScreenEvent) return false

        if (journey != other.journey) return false
        if (brand != other.brand) return false
        if (model != other.model) return false
        if (storage != other.storage) return false
        if (category != other.category) return false
        if (originalBrand != other.originalBrand) return false
        if (originalModel != other.originalModel) return false
        if (originalStorage != other.originalStorage) return false
        if (price != other.price) return false

        return true
    }

    // Nullable fields add 0 when absent. The fold uses the same nine fields in the same order as
    // equals.
    override fun hashCode(): Int {
        var result = journey?.hashCode() ?: 0
        result = 31 * result + (brand?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (storage?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + originalBrand.hashCode()
        result = 31 * result + originalModel.hashCode()
        result = 31 * result + originalStorage.hashCode()
        result = 31 * result + price.hashCode()
        return result
    }

    override fun toString(): String {
        return "BuybackOfferScreenEvent(journey=$journey, brand=$brand, model=$model, storage=$storage, " +
            "category=$category, originalBrand=$originalBrand, originalModel=$originalModel, " +
            "originalStorage=$originalStorage, price=$price)"
    }
}
