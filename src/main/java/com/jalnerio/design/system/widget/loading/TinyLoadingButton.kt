package com.jalnerio.design.system.widget.loading

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import button.ButtonState
import button.ButtonStyle
import button.TinyButton
import res.Attrs
import res.Styleables
import res.Styles
import theme.AppTheme

/**
 * Tiny permissive xml button, it is used like common `Button`:
 *
 * - for handle loading, the user has to call `setLoadingState` 
 * - click listener is set by `setOnClickListener`
 * - for icon, use `setIcon()`
 * - for the clicked event, use the `setOnClickListener` method
 */
internal class TinyLoadingButton @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet?,
    val defStyleAttr: Int = DEFAULT_ID,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Placeholder until init builds the real state from XML attributes; held in Compose state so
     * every reassignment recomposes TinyButton.
     */
    private var state: ButtonState by mutableStateOf(
        ButtonState(
            text = "",
            onClick = {},
        )
    )

    private var clickListener: OnClickListener? = null
    private var text: String? = null
    private var icon: Int? = null

    init {
        val styleAttr = attrs?.styleAttribute
        val typedArray = context.obtainStyledAttributes(
            attrs,
            Styleables.TinyLoadingButton,
            defStyleAttr,
            DEFAULT_ID
        )

        // A missing icon attribute yields -1, mapped to null so "no icon" is distinct from any
        // real resource id.
        icon = typedArray.getResourceId(Styleables.TinyLoadingButton_icon, -1)
            .takeIf { it != -1 }
        text = typedArray.getString(Styleables.TinyLoadingButton_android_text)
        val enabled = typedArray.getBoolean(Styleables.TinyLoadingButton_android_enabled, true)

        // An explicit defStyleAttr wins over the XML style attribute; an unrecognised one, or no
        // match at all, falls back to PRIMARY.
        val buttonStyle = when {
            defStyleAttr != DEFAULT_ID -> when (defStyleAttr) {
                Attrs.buttonPrimaryTinyStyle -> ButtonStyle.PRIMARY
                Attrs.buttonSecondaryTinyStyle -> ButtonStyle.SECONDARY
                else -> ButtonStyle.PRIMARY
            }
            styleAttr == Styles.BackButton_Primary_Tiny || styleAttr == Attrs.buttonPrimaryTinyStyle -> ButtonStyle.PRIMARY
            styleAttr == Styles.BackButton_Secondary_Tiny || styleAttr == Attrs.buttonSecondaryTinyStyle -> ButtonStyle.SECONDARY
            // Danger styles are only reachable through the style attribute, never through
            // defStyleAttr.
            styleAttr == Styles.BackButton_Primary_Danger_Tiny -> ButtonStyle.DANGER
            styleAttr == Styles.BackButton_Secondary_Danger_Tiny -> ButtonStyle.DANGER_SECONDARY
            else -> ButtonStyle.PRIMARY
        }
        
        // onClick reads clickListener when the click happens, so a listener set after construction
        // is still used.
        state = ButtonState(
            text = text.orEmpty(),
            icon = icon,
            enabled = enabled,
            style = buttonStyle,
            true,
            onClick = { clickListener?.onClick(this@TinyLoadingButton) }
        )

        // Recycled only after every attribute has been read; reading after recycle is invalid.
        typedArray.recycle()
    }

    @Composable
    override fun Content() {
        AppTheme {
            TinyButton(state = state)
        }
    }

    /**
     * The Compose button draws from state, so the View flag alone would not change its look.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        state = state.copy(enabled = enabled)
    }

    fun getIcon(): Int? = icon

    /**
     * This function sets the icon into the view
     * @param icon This is the icon that will set into the button
     */
    fun setIcon(icon: Int?) {
        state = state.copy(icon = icon)
        this.icon = icon
    }

    /**
     * This function disabled or enabled the loading state
     * @param loading Indicates whether we enabled or disbale the loading state
     */
    fun setLoadingState(loading: Boolean) {
        state = state.copy(loading = loading)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        this.clickListener = l
    }

    fun getText(): String? = text

    fun setText(text: String?) {
        // Compose gets an empty string for null, while getText keeps returning the raw value, null
        // included.
        state = state.copy(text = text.orEmpty())
        this.text = text
    }

    private companion object {
        const val DEFAULT_ID = 0
    }
}
