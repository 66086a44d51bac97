/*
 * Wraps a Compose button as a classic Android View so it can be declared in XML layouts and driven
 * by setters. The init block reads the styled attributes once and builds either a rounded-button
 * state or a regular-button state, and Content() draws whichever one the rounded flag selects.
 * Both states are Compose mutable state, so each setter replaces them with a copy and the
 * composition redraws. Clicks are read from clickListener when they happen, so a listener set
 * after inflation still works.
 */
package com.jalnerio.design.system.widget.action

import accessibility.AccessibilityInfo
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.semantics.LiveRegionMode
import com.google.android.gms.internal.measurement.O1_2
import app.palette.StyleableIds
import app.revolve.button.ButtonEmphasis
import app.revolve.button.ButtonSize
import app.revolve.button.ButtonTone
import revolvebutton.RevolveButton
import app.revolve.button.RevolveButtonState
import app.button.ButtonVariant
import app.button.RevolveButtonRoundedState
import roundedbutton.RevolveRoundedButton
import app.button.ButtonSize as RoundedButtonSize
import app.button.ButtonTone as RoundedButtonTone

class RevolveButtonView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * State for the regular button; the empty text and no-op click are placeholders until init
     * builds the real state.
     */
    private var state by mutableStateOf(
        RevolveButtonState(
            text = "", // will be overridden by setText(text)
            onClick = {},
        )
    )

    /**
     * State for the rounded button; it is rebuilt in init only when a rounded button with a valid
     * icon is requested.
     */
    private var roundedState by mutableStateOf(
        RevolveButtonRoundedState(
            icon = -1, // will be overridden by setIcon(icon)
            onClick = {},
        )
    )

    private var rounded by mutableStateOf(false)

    /**
     * Plain field, false until the end of init. During the super constructor the state delegates
     * are not assigned yet, so touching state then would fail.
     */
    private var initialized = false

    /**
     * The field keeps null, but the state gets an empty string; the rounded state has no text.
     */
    var text: String? = null
        set(text) {
            field = text
            state = state.copy(
                text = text.orEmpty(),
            )
        }

    /**
     * Null clears the regular button's icon, but the rounded state keeps its previous icon because
     * it needs one.
     */
    var icon: Int? = null
        set(icon) {
            field = icon
            state = state.copy(
                icon = icon,
            )
            if (icon != null) {
                roundedState = roundedState.copy(
                    icon = icon,
                )
            }
        }

    /**
     * Only setOnClickListener writes this, which keeps it in step with the View's own listener.
     */
    var clickListener: OnClickListener? = null
        private set

    init {
        // The constructor's defStyleAttr is not passed on; 0 is given for both style arguments.
        context.obtainStyledAttributes(
            attrs,
            StyleableIds.RevolveButton,
            0,
            0,
        ).apply {
            // A missing attribute yields UNSET_VALUE (-1), which the next line turns into null.
            val icon =
                getResourceId(StyleableIds.RevolveButton_buttonIcon, UNSET_VALUE)
            val iconValidated = if (icon != UNSET_VALUE) icon else null
            // Goes through the text setter, so state.text is already set before the full state is
            // built.
            text = getString(StyleableIds.RevolveButton_android_text)
            val enabled = getBoolean(StyleableIds.RevolveButton_android_enabled, true)
            val underlined = getBoolean(StyleableIds.RevolveButton_buttonIsUnderlined, false)
            rounded = getBoolean(StyleableIds.RevolveButton_buttonIsRounded, false)
            // Example: buttonIsRounded="true" with no buttonIcon gives a null icon, so the regular
            // branch runs.
            if (rounded && iconValidated != null) { //As the icon is required for rounded button
                // The attribute is an index into the enum; getOrNull maps -1 or any out-of-range
                // value to null, so the default applies. For example, a missing buttonType gives
                // -1 and then PRIMARY.
                val type =
                    getInt(StyleableIds.RevolveButton_buttonType, UNSET_VALUE)
                        .let(ButtonVariant.entries::getOrNull)
                        ?: ButtonVariant.PRIMARY

                val variation =
                    getInt(StyleableIds.RevolveButton_buttonVariation, UNSET_VALUE)
                        .let(RoundedButtonTone.entries::getOrNull)
                        ?: RoundedButtonTone.REGULAR

                val size =
                    getInt(StyleableIds.RevolveButton_buttonSize_, UNSET_VALUE)
                        .let(RoundedButtonSize.entries::getOrNull)
                        ?: RoundedButtonSize.MEDIUM

                roundedState =
                    RevolveButtonRoundedState(
                        icon = iconValidated,
                        enabled = enabled,
                        type = type,
                        variation = variation,
                        size = size,
                        onClick = { clickListener?.onClick(this@RevolveButtonView) },
                    )
            } else {
                // Needed when rounded was requested without an icon, so that Content() draws the
                // regular button.
                rounded = false
                // The same integer attributes are read against different enums here, so one index
                // can name a different constant in each branch.
                val type =
                    getInt(StyleableIds.RevolveButton_buttonType, UNSET_VALUE)
                        .let(ButtonEmphasis.entries::getOrNull)
                        ?: ButtonEmphasis.PRIMARY

                val variation =
                    getInt(StyleableIds.RevolveButton_buttonVariation, UNSET_VALUE)
                        .let(ButtonTone.entries::getOrNull)
                        ?: ButtonTone.REGULAR

                val size =
                    getInt(StyleableIds.RevolveButton_buttonSize_, UNSET_VALUE)
                        .let(ButtonSize.entries::getOrNull)
                        ?: ButtonSize.MEDIUM

                // The onClick lambda reads clickListener when the click happens, not when the
                // state is built.
                state =
                    RevolveButtonState(
                        text = text.orEmpty(),
                        icon = iconValidated,
                        enabled = enabled,
                        type = type,
                        variation = variation,
                        size = size,
                        underline = underlined,
                        onClick = { clickListener?.onClick(this@RevolveButtonView) },
                    )
            }
            // Picks up any content description or live region the super constructor already
            // applied from XML.
            updateAccessibilityState()
            // The super constructor may already call the overridden accessibility setters;
            // they only update the state once this flag is set.
            initialized = true
            // Must come last, because the TypedArray cannot be read after it is recycled.
            recycle()
        }
    }

    @Composable
    override fun Content() {
        // Reading rounded and both states inside the composition makes any change to them
        // recompose the button.
        O1_2.e {
            if (rounded) {
                RevolveRoundedButton(roundedState)
            } else {
                RevolveButton(state)
            }
        }
    }

    /**
     * Maps the View's live-region int to the Compose mode; NONE and any other value become null.
     * Only the regular state carries this info.
     */
    private fun updateAccessibilityState() {
        state =
            state.copy(
                accessibility = AccessibilityInfo(
                    value = contentDescription?.toString(),
                    liveRegion = when (accessibilityLiveRegion) {
                        ACCESSIBILITY_LIVE_REGION_POLITE -> LiveRegionMode.Polite
                        ACCESSIBILITY_LIVE_REGION_ASSERTIVE -> LiveRegionMode.Assertive
                        else -> null
                    },
                ),
            )
    }

    override fun setAccessibilityLiveRegion(mode: Int) {
        // Super runs first because updateAccessibilityState reads the value back through the View
        // getters.
        super.setAccessibilityLiveRegion(mode)
        // The first call may happen during initialization before 'initialized' is set to true, So it's totally
        // normal and expected behaviour that nothing will be changed (even if a liveRegion value is set).
        if (!initialized) return
        updateAccessibilityState()
    }

    override fun setContentDescription(contentDescription: CharSequence?) {
        super.setContentDescription(contentDescription)
        // The first call may happen during initialization before 'initialized' is set to true, So it's totally
        // normal and expected behaviour that nothing will be changed (even if a liveRegion value is set).
        if (!initialized) return
        updateAccessibilityState()
    }

    /**
     * Turns the ARGB int into a Compose Color; only the regular state gets it.
     */
    fun setCustomBackgroundColor(@ColorInt color: Int) {
		val colorToSet = Color(color)
		state = state.copy(
			customBackgroundColor = colorToSet,
		)
	}

	fun setCustomContentColor(@ColorInt color: Int) {
		val colorToSet = Color(color)
		state = state.copy(
			customContentColor = colorToSet,
		)
	}

	/**
	 * Overload for a string resource id; it resolves the text and routes it through the text
	 * property setter.
	 */
	fun setText(text: Int) {
		this.text = context.getText(text).toString()
	}

	/**
	 * Both states are updated so that whichever shape is shown follows; super keeps View.isEnabled
	 * consistent.
	 */
	override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        state = state.copy(enabled = enabled)
        roundedState = roundedState.copy(enabled = enabled)
	}

	/**
	 * Loading is tracked apart from enabled, in both states.
	 */
	fun setLoadingState(enabled: Boolean) {
		state = state.copy(loading = enabled)
        roundedState = roundedState.copy(loading = enabled)
	}

	/**
	 * Super keeps the standard View behaviour, such as becoming clickable; the stored copy is what
	 * the composed button calls.
	 */
	override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        clickListener = l
	}

	/**
	 * Only the regular state is changed; the rounded button uses ButtonVariant instead.
	 */
	fun setType(type: ButtonEmphasis) {
		state = state.copy(type = type)
	}

	fun setVariation(variation: ButtonTone) {
		state = state.copy(variation = variation)
	}
	companion object {
		/**
		 * Default for absent attributes; it is also an index that getOrNull rejects.
		 */
		const val UNSET_VALUE = -1
	}
}
