/*
 * Pairs a header string key with a function reading one nullable feature label.
 */
package app.comparison

import app.promo2.SearchComparisonFeatures

data class MiscMapping(
    val headerKey: Int,
    val labelExtractor: (SearchComparisonFeatures) -> String?,
)
