package app.banner

import app.catalog.model.EnabledAvailability

/**
 * Picks the listing a product page shows first among the enabled ones: the one with [listingId],
 * else the one of the selected grade, else a default (null only when there is none).
 */
interface BannerSelector {
    fun selectBanner(
        enabledListings: List<*>,
        listingId: Long?,
        selectedGradeState: Int?,
    ): EnabledAvailability?
}
