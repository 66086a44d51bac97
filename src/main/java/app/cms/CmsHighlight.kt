/*
 * Describes a highlight CmsItem: its theme mode, background colour and optional border colour, an
 * image of any type, title and subtitle, one CmsCta, and analytics and technical identifiers.
 */
package app.cms

import app.theme.ColorRole
import app.theme.ThemeMode

data class CmsHighlight(
    val id: String,
    val colorTheme: ThemeMode,
    val backgroundColor: ColorRole,
    val borderStrokeColor: ColorRole?,
    val imageResource: Any,
    val title: String,
    val subtitle: String,
    val cta: CmsCta,
    val analyticsId: String,
    val technicalName: String?
) : CmsItem()
