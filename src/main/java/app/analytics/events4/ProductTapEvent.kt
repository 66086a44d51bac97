/*
 * Builds the tap event sent when a product is selected, turning product details, the screen it was
 * tapped on and optional search context into the parameter list given to TapEvent. The screen name
 * and category are read from the given ScreenViewEvent rather than passed in directly.
 */
package app.analytics.events4

import analytics.events2.ScreenViewEvent
import analytics.events2.TapEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.UiActionEvent
import app.model7.Price2 as Price
import app.params.AnalyticsParameter
import app.params.AnalyticsParams
import app.promo2.SearchRelatedQuery

/**
 * listOfNotNull drops the optional entries: PRODUCT_NAME from tapProductName, and the search query
 * id and index name, each appear only when non-null. The POSITION entry is always present and
 * carries a null value when position is null. tapProductName, position and searchMetadata also
 * stay readable as properties.
 */
class ProductTapEvent(
    screenEvent: ScreenViewEvent,
    brand: String,
    category: String,
    model: String,
    productName: String,
    productId: String,
    price: Price,
    val tapProductName: String?,
    val position: Int?,
    val searchMetadata: SearchRelatedQuery?,
) : TapEvent(
    listOfNotNull(
        AnalyticsParams.brand(brand),
        AnalyticsParams.model(model),
        AnalyticsParams.category(category),
        AnalyticsParams.productId(productId),
        AnalyticsParams.productName(productName),
        AnalyticsParams.screenName(screenEvent.findScreenName()),
        AnalyticsParams.screenCategory(screenEvent.findScreenCategory()),
        AnalyticsParams.tapName(UiActionEvent.SELECT_CONTENT),
        tapProductName?.let { AnalyticsParameter(AnalyticsProperty.PRODUCT_NAME, it) },
        AnalyticsParameter(AnalyticsProperty.POSITION, position),
        searchMetadata?.queryId?.let { AnalyticsParameter(AnalyticsProperty.SEARCH_QUERY_ID, it) },
        searchMetadata?.indexName?.let { AnalyticsParameter(AnalyticsProperty.SEARCH_INDEX_NAME, it) },
    )
)
