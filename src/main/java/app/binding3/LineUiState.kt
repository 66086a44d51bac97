/*
 * Describes one tappable line as resource ids: title, optional subtitle and check icon, their tint
 * colours, an action icon and a click callback. When not given, the subtitle tint is
 * text_static_default_low and the check icon tint is text_static_success_hi.
 */
package app.binding3

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.common.AppBarComposables
import app.resources5.ResourceIds

data class LineUiState(
    @StringRes
    val title: Int,
    @StringRes
    val subTitle: Int?,
    @ColorRes
    val subTitleTintColor: Int = ResourceIds.text_static_default_low,
    @DrawableRes
    val checkIcon: Int?,
    @ColorRes
    val checkIconTintColor: Int = ResourceIds.text_static_success_hi,
    @DrawableRes
    val actionIcon: Int,
    val clickAction: () -> Unit,
) : AppBarComposables() {
    /**
     * Prints "Data(" in place of the class name, and includes clickAction's own toString.
     */
    override fun toString(): String =
        "Data(title=$title, subTitle=$subTitle, subTitleTintColor=$subTitleTintColor, checkIcon=$checkIcon" +
            ", checkIconTintColor=$checkIconTintColor, actionIcon=$actionIcon, clickAction=$clickAction)"
}
