package content.images

import app.cms.CmsItem

/**
 * State of the home screen.
 *
 * @param blocks [CmsItem] panels to be drawn.
 * @param recommendations Recommendations that will be drawn.
 * @param status Last update status of home.
 * @param lastUpdatedTime Last time home was updated; -1 by default.
 */
data class HomeState(
    val blocks: List<CmsItem>,
    val recommendations: HomeRecommendations?,
    val status: ImageSource,
    var lastUpdatedTime: Long,
) {
    /**
     * Shorthand for a state without recommendations, with lastUpdatedTime set to the -1 "never
     * updated" default.
     */
    constructor(blocks: List<CmsItem>, status: ImageSource) : this(blocks, null, status, -1L)
}
