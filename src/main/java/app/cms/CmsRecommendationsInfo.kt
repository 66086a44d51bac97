/*
 * Holds a CMS recommendations widget, with titles, widget id and optional maximum count.
 */
package app.cms

data class CmsRecommendationsInfo(
    val technicalName: String?,
    val subtitle: String,
    val title: String,
    val widgetId: String,
    val maxCount: Int?,
) : CmsItem()
