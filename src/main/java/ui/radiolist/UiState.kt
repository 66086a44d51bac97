/*
 * Holds one radio option's title, checked flag and drawable resource id.
 */
package ui.radiolist

import androidx.annotation.DrawableRes

data class UiState(val title: String, val isChecked: Boolean, @DrawableRes val icon: Int)
