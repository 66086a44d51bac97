package app.compose

import androidx.annotation.DrawableRes

/**
 * Content of a content block (RevolveContentBlockView), typically an error or empty state: a
 * headline, a body text, an illustration and an optional button. [buttonType] is -1 for no
 * button, 1 for a secondary one and any other value for a primary one; [onClick] runs on a button
 * click.
 */
data class ComposeModifier(
    val headline: String?,
    val body: String?,
    @DrawableRes val illustration: Int?,
    val buttonText: String? = null,
    val buttonType: Int = 0,
    val onClick: () -> Unit = {},
)
