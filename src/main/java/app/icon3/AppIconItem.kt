/*
 * Holds an AppIcon, its checked flag and its click callback.
 */
package app.icon3

import app.buyback.identity.SwitchingCallback

data class AppIconItem(
    val type: AppIcon,
    val isChecked: Boolean,
    val onItemClicked: SwitchingCallback
)
