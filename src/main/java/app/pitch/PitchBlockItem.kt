/*
 * Pitch block row with an icon, optional icon and background colour resources, a title and a
 * subtitle.
 */
package app.pitch

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class PitchBlockItem(
    @param:DrawableRes val iconRes: Int,
    @param:ColorRes val iconColorRes: Int?,
    @param:ColorRes val iconBackgroundColor: Int?,
    val title: String,
    val subTitle: String
) {
    /**
     * For rows without custom colours, this leaves both colour fields null.
     */
    constructor(@DrawableRes iconRes: Int, title: String, subTitle: String) :
            this(iconRes, null, null, title, subTitle)
}
