package app.revolve.list

import app.ui.theme4.RevolveTag
import app.ui.theme4.RevolveTagState
import app.ui.theme4.Tone
import app.ui.theme4.TagSize
import app.ui.theme4.Variation as TagVariation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 * Holder for a [RevolveTag] shown as the trailing element of a list item.
 * 
 * Use to display a Text tag as an action on a list item.
 * 
 * @property[text] the text for the tag
 * @property[type] the [Tone] for the tag.
 */
data class RevolveListItemTrailingTag(
        val text: String,
        val type: Tone,
        val textStyle: TagSize = TagSize.MEDIUM,
        val variation: TagVariation = TagVariation.FILLED
) : ToggleController {

    /**
     * The tag is anchored to the top end of the list item; getToggleState hands this alignment to
     * the caller.
     */
    val spec: Alignment = Alignment.TopEnd

    /**
     * No toggle callback: the tag is display-only and takes no clicks.
     */
    override fun getOnToggle() = null

    @Composable
    override fun applyToggle(enabled: Boolean) {
        // The enabled flag is ignored; the tag renders the same either way.
        RevolveTag(
            RevolveTagState(
                text,
                type,
                textStyle,
                variation
            )
        )
    }

    override fun getToggleState(): Alignment = spec

}
