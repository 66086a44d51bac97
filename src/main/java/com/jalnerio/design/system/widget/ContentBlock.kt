/*
 * Hosts a Compose content block inside the View system: XML attributes and later bind calls write
 * into Compose state holders, and Content reads them to render the block inside DesignSystemTheme.
 * Button setup takes two steps: setButton builds a Primary or Secondary state with an empty click
 * handler, then setOnButtonClick rebuilds it with the real callback. Companion presets build
 * ContentBlockState objects for network and generic error screens that callers pass to bind.
 */
package com.jalnerio.design.system.widget

import app.resources10.StringResourceIds as AccountStrings
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import androidx.compose.foundation.layout.p
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import contentblock.ButtonState
import contentblock.ContentBlockVariant
import contentblock.ContentContext
import contentblock.ContentEmphasis
import designsystem.Styleables
import illustration.IllustrationDrawables
import layoutdefaults.BlockLayout
import theme.DesignSystemTheme

class ContentBlock(context: Context, attributeSet: AttributeSet?) :
    AbstractComposeView(context, attributeSet, 0) {

    /**
     * Plain Int, not state: written only in init, where 0 selects the Primary variant and anything
     * else Secondary.
     */
    private var variant: Int = DEFAULT_VARIANT
    /**
     * These are MutableState holders so that writes from bind trigger recomposition of Content.
     */
    private val imageResId = mutableStateOf<Int?>(null)
    private val buttonState = mutableStateOf<ButtonState?>(null)
    private val headline = mutableStateOf<String?>(null)
    private val kicker = mutableStateOf<String?>(null)
    private val bodyText = mutableStateOf<String?>(null)

    init {
        context.obtainStyledAttributes(attributeSet, Styleables.ContentBlock, 0, 0)
            .apply {
                variant = getInt(Styleables.ContentBlock_contentBlockVariant, DEFAULT_VARIANT)
                getString(Styleables.ContentBlock_kickerText)?.also { kicker.value = it }
                getString(Styleables.ContentBlock_headlineText)?.also { headline.value = it }
                getString(Styleables.ContentBlock_bodyText)?.also { bodyText.value = it }

                // A button is created only when buttonText is set; its style falls back to 0,
                // which matches neither button constant and therefore yields a Primary button.
                getString(Styleables.ContentBlock_buttonText)?.also {
                    val style = getInt(
                        Styleables.ContentBlock_contentBlockButtonStyle,
                        DEFAULT_VARIANT
                    )
                    setButton(executionStyle = style, buttonLabel = it)
                }
                // Stores -1 when android:src is absent; Content turns that into no image.
                imageResId.value = getResourceId(Styleables.ContentBlock_android_src, -1)
            }.recycle()
    }

    @Composable
    override fun Content() {
        // Remembering the MutableState itself keeps the delegated read tracked, so a later bind
        // with a new title recomposes.
        val headline by remember { this.headline }
        // For example, the attribute default of -1 becomes null, so no drawable is passed.
        val imageResId = this.imageResId.value?.takeIf { id -> id != -1 }
        DesignSystemTheme {
            // The named arguments resolve to a composable ContentBlock function in this package,
            // not to this view's constructor.
            com.jalnerio.design.system.widget.ContentBlock(
                content = ContentContext(
                    headline,
                    kicker.value,
                    bodyText.value,
                    ContentEmphasis.Secondary
                ),
                drawableRes = imageResId,
                modifier = Modifier
                    .p(BlockLayout.Defaults.contentBlock)
                    .then(verticalScrollIfNotNested()),
                buttonState = buttonState.value,
                variant = if (variant == DEFAULT_VARIANT) {
                    ContentBlockVariant.Primary
                } else {
                    ContentBlockVariant.Secondary
                }
            )
        }
    }

    /**
     * Bind a view state to the view
     */
    fun bind(contentBlockState: ContentBlockState?) {
        // A null state only hides the view; earlier values stay in place, and kicker is never
        // changed by bind.
        val newVisibility = if (contentBlockState == null) View.GONE else View.VISIBLE
        visibility = newVisibility
        if (contentBlockState != null) {
            headline.value = contentBlockState.title
            bodyText.value = contentBlockState.body
            imageResId.value = contentBlockState.imageResId
            val buttonLabel = contentBlockState.buttonText
            // Without a button label, whatever button state was set earlier is kept.
            if (buttonLabel != null) {
                setButton(contentBlockState.buttonStyle, buttonLabel)
                // Must follow setButton, since setOnButtonClick copies the current state; a style
                // of -1 leaves it null and the click is dropped.
                setOnButtonClick { contentBlockState.onButtonClick?.invoke() }
            }
        }
    }

    /**
     * Hide the view
     */
    fun hide() {
        visibility = View.GONE
    }

    /**
     * Define the button from given parameters
     */
    private fun setButton(executionStyle: Int, buttonLabel: String) {
        // Maps -1 to no button, 1 to Secondary and any other value, such as 0 or 2, to Primary;
        // the click handler stays a no-op until setOnButtonClick replaces it.
        this.buttonState.value = when (executionStyle) {
            BUTTON_STYLE_NONE -> null

            BUTTON_STYLE_SECONDARY -> ButtonState.Secondary(
                content = buttonLabel,
                onClick = {}
            )

            else -> ButtonState.Primary(
                content = buttonLabel,
                onClick = {}
            )
        }
    }

    private fun setOnButtonClick(function: (() -> Unit)?) {
        val buttonState = this.buttonState.value ?: return
        // Replaces the state object with one carrying the same label and the new callback, so the
        // assignment notifies Compose.
        this.buttonState.value = when (buttonState) {
            is ButtonState.Primary -> ButtonState.Primary(
                content = buttonState.content,
                onClick = { function?.invoke() }
            )

            is ButtonState.Secondary -> ButtonState.Secondary(
                content = buttonState.content,
                onClick = { function?.invoke() }
            )
        }
    }

    /**
     * A easy way to display predefined states from a [ContentBlock]
     *
     * - [networkUnavailableState] : When the network is unavailable and seen in this screen
     * - [errorState] : When a generic error occurred in this screen
     */
    companion object ContentBlockPresets {

        /**
         * No button.
         */
        private const val BUTTON_STYLE_NONE = -1

        /**
         * Secondary style button.
         */
        private const val BUTTON_STYLE_SECONDARY = 1

        private const val DEFAULT_VARIANT: Int = 0

        /**
         * Preset for lost connectivity: a secondary-style button labelled with the retry string
         * runs btnOnClick.
         */
        fun networkUnavailableState(res: Resources, btnOnClick: (() -> Unit)): ContentBlockState {
            val title = res.getString(AccountStrings.error_network_unavailable_title)
            val body = res.getString(AccountStrings.error_network_unavailable_description)
            val image = IllustrationDrawables.pic_error_state
            val cta = res.getString(AccountStrings.common_retry)
            return ContentBlockState(
                title = title,
                body = body,
                imageResId = image,
                buttonStyle = BUTTON_STYLE_SECONDARY,
                buttonText = cta,
                onButtonClick = btnOnClick
            )
        }

        /**
         * Same shape for generic errors, but the caller may choose buttonStyle; passing -1 yields
         * no button.
         */
        fun errorState(
            res: Resources,
            buttonStyle: Int = BUTTON_STYLE_SECONDARY,
            btnOnClick: () -> Unit
        ) =
            ContentBlockState(
                title = res.getString(AccountStrings.error_state_first_text),
                body = res.getString(AccountStrings.error_state_second_text),
                imageResId = IllustrationDrawables.pic_error_state,
                buttonStyle = buttonStyle,
                buttonText = res.getString(AccountStrings.error_state_cta),
                onButtonClick = btnOnClick
            )
    }

    /**
     * Input to bind: an imageResId of -1 shows no image, and a null buttonText keeps the existing
     * button.
     */
    class ContentBlockState(
        val title: String,
        val body: String,
        val imageResId: Int,
        val buttonStyle: Int,
        val buttonText: String?,
        val onButtonClick: (() -> Unit)?
    )
}
