/*
 * Draws a list item's trailing action as a row with an optional text tag, then an optional icon,
 * spaced by the item gap and centred vertically. It gives no toggle callback and reports a
 * center-end alignment as its toggle state.
 */
package app.revolve.list

import app.ui.dimens.Spacing
import app.ui.theme4.RevolveTag
import app.ui.theme4.RevolveTagState
import app.ui.theme4.Tone
import app.ui.theme4.TagSize
import app.ui.theme4.Variation as TagVariation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource

/**
 * Use to display a Text tag and/or an icon as an action on a list item.
 */
internal data class RevolveListItemTrailingTagAction(
    private val textTag: String?,
    private val iconRes: Int?,
    private val style: Tone = Tone.PRIMARY,
    private val tagSize: TagSize = TagSize.MEDIUM,
    private val tagVariation: TagVariation = TagVariation.FILLED,
    private val theme: FeedbackTone = FeedbackTone.Regular
) : ToggleController {

    /**
     * Returned by getToggleState; CenterEnd here, whereas the plain trailing tag uses TopEnd.
     */
    private val spec: Alignment = Alignment.CenterEnd

    override fun getOnToggle() = null

    @Composable
    override fun applyToggle(enabled: Boolean) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Spacing.itemGap),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each null property drops its element, so the row may hold the tag, the icon, both or
            // neither.
            textTag?.let { RevolveTag(RevolveTagState(it, style, tagSize, tagVariation)) }
            iconRes?.let { Icon(painterResource(id = it), null) }
        }
    }

    override fun getToggleState(): Alignment = spec

}
