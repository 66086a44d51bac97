/*
 * Models the screen-view analytics event for the buyback screen reached when no offer is made. The
 * screen name and category are fixed. The chosen category, brand, model and storage and the
 * journey are optional, while the original brand, model and storage are always sent. listOfNotNull
 * drops each absent optional, so the list holds between five and ten entries. Equality and hashing
 * cover all eight constructor values.
 */
package buyback.events

import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.FlowOrigin
import app.analytics8.ScreenName
import app.tracking.TrackedEvent
import app.params.AnalyticsParameter
import app.params.AnalyticsParams
import analytics.events2.ScreenViewEvent

class BuybackNoOfferScreenEvent(
    private val journey: FlowOrigin?,
    private val brand: String?,
    private val model: String?,
    private val storage: String?,
    private val originalBrand: String,
    private val originalModel: String,
    private val originalStorage: String,
    private val category: String?,
) : ScreenViewEvent(
    listOfNotNull(
        AnalyticsParams.screenName(AppScreen.BUYBACK_SCARABEE),
        AnalyticsParams.screenCategory(ScreenName.BUYBACK),
        category?.let {
            /**
             * Parameters keep this list order: the chosen category comes before brand, model and
             * storage, and the journey goes last.
             */
            AnalyticsParameter(
                parameterName = AnalyticsProperty.CHOSEN_CATEGORY,
                value = it,
            )
        },
        brand?.let { AnalyticsParameter(AnalyticsProperty.CHOSEN_BRAND, it) },
        model?.let { AnalyticsParameter(AnalyticsProperty.CHOSEN_MODEL, it) },
        storage?.let { AnalyticsParameter(AnalyticsProperty.CHOSEN_STORAGE, it) },
        AnalyticsParameter(AnalyticsProperty.ORIGINAL_BRAND, originalBrand),
        AnalyticsParameter(AnalyticsProperty.ORIGINAL_MODEL, originalModel),
        AnalyticsParameter(AnalyticsProperty.ORIGINAL_STORAGE, originalStorage),
        journey?.let { AnalyticsParams.journey(it) },
    ),
), TrackedEvent {

    // Every constructor value is compared, with nullable ones checked by null-safe !=. The fixed
    // screen parameters need no check.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuybackNoOfferScreenEvent) return false

        if (journey != other.journey) return false
        if (brand != other.brand) return false
        if (model != other.model) return false
        if (storage != other.storage) return false
        if (originalBrand != other.originalBrand) return false
        if (originalModel != other.originalModel) return false
        if (originalStorage != other.originalStorage) return false
        if (category != other.category) return false

        return true
    }

    // Uses a different field order from the constructor, but each field appears once and a null
    // counts as 0. With all optionals null, only the three original strings change the hash.
    override fun hashCode(): Int {
        var result = journey?.hashCode() ?: 0
        result = 31 * result + (brand?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (storage?.hashCode() ?: 0)
        result = 31 * result + originalBrand.hashCode()
        result = 31 * result + originalModel.hashCode()
        result = 31 * result + originalStorage.hashCode()
        result = 31 * result + (category?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BuybackNoOfferScreenEvent(journey=$journey, brand=$brand, model=$model, " +
            "storage=$storage, originalBrand=$originalBrand, originalModel=$originalModel, " +
            "originalStorage=$originalStorage, category=$category)"
    }
}
