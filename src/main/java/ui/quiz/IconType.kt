package ui.quiz

import androidx.annotation.DrawableRes
import com.jalnerio.R

/**
 * Icon of a quiz info block, with the drawable the info block view shows for it.
 */
enum class IconType(@DrawableRes val drawableRes: Int) {
    SEARCH(R.drawable.ic_search),
    BATTERY(R.drawable.ic_battery),
    INFO(R.drawable.ic_info),
    SHIELD(R.drawable.ic_reassurance_shield_outlined),
}
