/*
 * Puts a Compose button inside a classic View so XML layouts can use it. Two Compose states, one
 * regular and one rounded, sit beside a flag that picks which one Content draws. Each setter
 * copies the current state with one field changed, and that triggers recomposition. The init block
 * reads the XML attributes once, picks a variant and builds one state with a click lambda that
 * forwards to the listener saved by setOnClickListener.
 */
package com.jalnerio.design.system.widget.loading

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.semantics.LiveRegionMode
import gm.ButtonContent
import gm.ButtonState
import gm.ButtonVariant
import gm.RoundedButtonContent
import gm.RoundedButtonState
import rl.R
import vl.AccessibilityInfo
import zl.ComposeContainer

class BackLoadingButton @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * Kept apart from the View's own listener because the Compose click lambdas call it.
     */
    private var clickListener: OnClickListener? = null
    /**
     * The View constructor may call the accessibility overrides before this class's fields are
     * set; the flag is still false then, so they skip touching state.
     */
    private var ready = false

    /**
     * Placeholder until init replaces it with the attribute-based state.
     */
    private val state: MutableState<ButtonState> = mutableStateOf(
        ButtonState(
            label = "",
            onClick = {}
        )
    )

    private val roundedState: MutableState<RoundedButtonState> = mutableStateOf(
        RoundedButtonState(
            icon = -1,
            onClick = {}
        )
    )

    /**
     * Read by Content to choose between roundedState and state.
     */
    private val rounded: MutableState<Boolean> = mutableStateOf(false)

    var text: String? = null
        set(value) {
            state.value = stateOf().copy(label = value ?: "")
            field = value
        }

    var icon: Int? = null
        set(value) {
            state.value = stateOf().copy(icon = value)
            value?.let {
                roundedState.value = roundedStateOf().copy(icon = it)
            }
            field = value
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.BackLoadingButton, defStyleAttr, 0).run {
            // The -1 default marks a missing attribute, and takeUnless turns it into null.
            val iconId = getResourceId(R.styleable.BackLoadingButton_backLoadingButtonIcon, -1)
                .takeUnless { it == -1 }

            // Goes through the setter, so the regular state's label is set even when the rounded
            // branch below is taken.
            text = getString(R.styleable.BackLoadingButton_android_text)

            val enabled = getBoolean(R.styleable.BackLoadingButton_android_enabled, true)

            val styleAttribute = attrs?.styleAttribute
            // Any nonzero defStyleAttr decides alone. For example, defStyleAttr
            // buttonSecondaryStyle with style BackButton_Primary gives SECONDARY. An unknown
            // nonzero defStyleAttr gives PRIMARY whatever the style attribute says.
            val variant = when {
                // inline styles take over
                defStyleAttr != 0 -> when (defStyleAttr) {
                    R.attr.buttonPrimaryStyle, R.attr.buttonRoundedPrimaryStyle ->
                        ButtonVariant.PRIMARY

                    R.attr.buttonSecondaryStyle, R.attr.buttonRoundedSecondaryStyle ->
                        ButtonVariant.SECONDARY

                    R.attr.buttonRoundedPrimaryDangerStyle ->
                        ButtonVariant.DANGER

                    R.attr.buttonRoundedSecondaryDangerStyle ->
                        ButtonVariant.DANGER_SECONDARY

                    else ->
                        ButtonVariant.PRIMARY
                }

                // check if attrs contain theme style attributes directly
                styleAttribute == R.style.BackButton_Primary ||
                    styleAttribute == R.style.BackButton_Rounded_Primary ||
                    styleAttribute == R.attr.buttonPrimaryStyle ||
                    styleAttribute == R.attr.buttonRoundedPrimaryStyle ->
                    ButtonVariant.PRIMARY

                styleAttribute == R.style.BackButton_Secondary ||
                    styleAttribute == R.style.BackButton_Rounded_Secondary ||
                    styleAttribute == R.attr.buttonSecondaryStyle ||
                    styleAttribute == R.attr.buttonRoundedSecondaryStyle ->
                    ButtonVariant.SECONDARY

                styleAttribute == R.style.BackButton_Primary_Danger ||
                    styleAttribute == R.style.BackButton_Rounded_Primary_Danger ||
                    styleAttribute == R.attr.buttonRoundedPrimaryDangerStyle ->
                    ButtonVariant.DANGER

                styleAttribute == R.style.BackButton_Secondary_Danger ||
                    styleAttribute == R.style.BackButton_Rounded_Secondary_Danger ||
                    styleAttribute == R.attr.buttonRoundedSecondaryDangerStyle ->
                    ButtonVariant.DANGER_SECONDARY

                // default style
                else ->
                    ButtonVariant.PRIMARY
            }

            // Only the layout's style attribute can make the button rounded. A defStyleAttr of
            // buttonRoundedPrimaryStyle alone still leaves this false and draws the regular
            // button.
            rounded.value = attrs?.styleAttribute?.let {
                it == R.style.BackButton_Rounded_Primary ||
                    it == R.style.BackButton_Rounded_Secondary ||
                    it == R.style.BackButton_Rounded_Primary_Danger ||
                    it == R.style.BackButton_Rounded_Secondary_Danger
            } ?: false

            // A rounded style without an icon falls back to the regular button, so rounded is
            // cleared there and Content draws the regular state.
            if (rounded.value && iconId != null) {
                roundedState.value = RoundedButtonState(
                    icon = iconId,
                    isEnabled = enabled,
                    variant = variant
                ) {
                    clickListener?.onClick(this@BackLoadingButton)
                }
            } else {
                rounded.value = false
                val defaultLabel = text ?: ""
                // Like rounded, tiny is set only by the style attribute.
                val isTiny = attrs?.styleAttribute?.let {
                    it == R.style.BackButton_Primary_Tiny ||
                        it == R.style.BackButton_Secondary_Tiny ||
                        it == R.style.BackButton_Primary_Danger_Tiny ||
                        it == R.style.BackButton_Secondary_Danger_Tiny
                } ?: false
                // The lambda reads clickListener at click time, so a listener set after init is
                // still called.
                state.value =
                    ButtonState(defaultLabel, iconId, enabled, variant, isTiny) {
                        clickListener?.onClick(this@BackLoadingButton)
                    }
            }
            // Called directly because ready is still false here and the overrides would skip it.
            updateAccessibilityState()
            ready = true
            // Returns the typed array once every attribute has been read.
            recycle()
        }
    }

    @Composable
    override fun Content() {
        ComposeContainer {
            // Reading rounded.value here subscribes Content to it, so changing the flag swaps the
            // drawn button.
            if (rounded.value) RoundedButtonContent(state = roundedStateOf()) else ButtonContent(state = stateOf())
        }
    }

    fun setText(resId: Int) {
        text = context.getText(resId).toString()
    }

    /**
     * Touches only the regular state, so a rounded button ignores custom colors.
     */
    fun setCustomBackgroundColor(@ColorInt background: Int) {
        state.value = stateOf().copy(customBackgroundColor = Color(background))
    }

    fun setCustomContentColor(@ColorInt content: Int) {
        state.value = stateOf().copy(customContentColor = Color(content))
    }

    /**
     * Updates both states so loading shows whichever one is drawn.
     */
    fun setLoadingState(loading: Boolean) {
        state.value = stateOf().copy(isLoading = loading)
        roundedState.value = roundedStateOf().copy(isLoading = loading)
    }

    override fun setAccessibilityLiveRegion(mode: Int) {
        super.setAccessibilityLiveRegion(mode)
        if (!ready) {
            return
        }
        updateAccessibilityState()
    }

    override fun setContentDescription(contentDescription: CharSequence?) {
        super.setContentDescription(contentDescription)
        if (!ready) {
            return
        }
        updateAccessibilityState()
    }

    /**
     * Only the regular state carries accessibility info. Live region modes other than polite and
     * assertive map to null.
     */
    private fun updateAccessibilityState() {
        state.value = stateOf().copy(
            accessibilityInfo = AccessibilityInfo(
                contentDescription?.toString(),
                when (accessibilityLiveRegion) {
                    ACCESSIBILITY_LIVE_REGION_POLITE -> LiveRegionMode.Polite
                    ACCESSIBILITY_LIVE_REGION_ASSERTIVE -> LiveRegionMode.Assertive
                    else -> null
                }
            )
        )
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Keeps the View's enabled flag and both Compose states in step.
        state.value = stateOf().copy(isEnabled = enabled)
        roundedState.value = roundedStateOf().copy(isEnabled = enabled)
    }

    override fun setOnClickListener(onClick: OnClickListener?) {
        // The super call keeps normal View click handling; the saved copy serves the Compose
        // lambdas.
        super.setOnClickListener(onClick)
        clickListener = onClick
    }

    private fun stateOf(): ButtonState = state.value

    private fun roundedStateOf(): RoundedButtonState = roundedState.value
}
