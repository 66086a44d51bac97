package app.profile

import androidx.annotation.DrawableRes
import ui.components.TextStyle
import app.resources5.IconResources

/**
 * Data model of an item of the profile screen
 *
 * @param testTag               Test tag to be used in automation tests
 * @param title                 Text to display
 * @param onClick               Invoked when the user clicks on the item
 * @param rightIcon             Optional icon displayed on the right edge
 * @param theme                 Color theme (e.g. Regular, Danger)
 */
internal data class ProfileItemModel(
    val testTag: String,
    val title: String,
    val onClick: () -> Unit,
    @DrawableRes val rightIcon: Int? = IconResources.chevronRightIcon,
    val theme: TextStyle = TextStyle.Regular,
)
