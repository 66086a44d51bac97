package app.radio

import com.google.android.gms.internal.measurement.RevolveComposeTheme
import app.ui.theme3.RevolveRadioState
import app.palette.StyleableIds
import app.image.UrlImageResource
import app.image.DrawableImageResource
import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

/**
 * Holder for [RevolveRadio].
 *
 * A stateholder View for making a group of radios.
 *
 *
 * Styled attributes read at construction:
 *
 *  `radioLabel` (String)
 *
 *  `radioDescription` (String)
 *
 *  `radioLeadingImage` (ImageDrawable)
 *
 *  `radioTrailingImage` (ImageDrawable)
 *
 *  `android:checked` (Boolean)
 *
 *  `android:enabled` (Boolean)
 *
 *
 */
class RadioView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_STYLE) :
    AbstractComposeView(context, attrs, defStyleAttr), Checkable {

    companion object {

        const val DEFAULT_STYLE = 0

        /**
         * Marks [radio] checked and passes its checked state to the registered listener.
         */
        private fun onRadioClick(radio: RadioView) {
            // Clicking always checks and never unchecks, so a second click on a checked radio
            // keeps it checked.
            radio.setChecked(true)
            // The listener reads the state after setChecked, so it always receives true here.
            radio.onCheckChangedListener?.invoke(radio.stateHolder.value.checked)
        }
    }

    // Held in Compose state so each setter triggers recomposition of Content.
    private val stateHolder = mutableStateOf(
        RevolveRadioState(
            label = "",
            description = null,
            checked = false,
            enabled = true,
            trailingImage = null,
            leadingImage = null,
            onClick = { onRadioClick(this) }
        )
    )

    @Composable
    override fun Content() {
        RevolveComposeTheme {
            RevolveRadio(stateHolder.value)
        }
    }

    var onCheckChangedListener: ((Boolean) -> Unit)? = null

    /**
     * Radio label text as `String` resource.
     * `setLabel(context.getString(stringResId))`
     */
    fun setLabel(label: String) = setState { copy(label = label) }

    // An empty description is stored as null, the same as no description.
    fun setDescription(description: String?) =
        setState { copy(description = if (description.isNullOrEmpty()) null else description) }

    /**
     * Radio enabled/disabled state.
     */
    override fun setEnabled(enabled: Boolean) = setState { copy(enabled = enabled) }

    /**
     * Radio trailing image as `DrawableImageResource`; `-1` clears it.
     */
    fun setTrailingImage(@DrawableRes trailingImage: Int) {
        // -1 is the sentinel for no image, matching the default used when reading styled
        // attributes.
        setState {
            copy(
                trailingImage = when (trailingImage) {
                    -1 -> null
                    else -> DrawableImageResource(trailingImage)
                }
            )
        }
    }

    /**
     * Radio image as `UrlImageResource`.
     */
    fun setIconUrl(iconUrl: String?) = iconUrl?.let { setState { copy(trailingImage = UrlImageResource(it)) } } ?: Unit

    /**
     * Radio leading image as a drawable resource id.
     */
    fun setLeadingImage(@DrawableRes leadingImage: Int) = setState { copy(leadingImage = leadingImage) }

    /**
     * State representation for this view.
     */
    private var state: RevolveRadioState
        get() = stateHolder.value
        set(value) {
            // Replacing the whole value is what Compose observes; mutating fields would not
            // recompose.
            stateHolder.value = value
        }

    /**
     * Replaces the state with [update] applied to the current one.
     */
    private inline fun setState(update: RevolveRadioState.() -> RevolveRadioState) {
        // Every setter goes through here, so updates are whole-state copies applied in order.
        state = state.update()
    }

    override fun setChecked(checked: Boolean) = setState { copy(checked = checked) }

    /**
     * Currently set state of this radio view.
     */
    override fun isChecked() = state.checked

    /**
     * Inverts the `checked` state of this [RadioView].
     */
    override fun toggle() = setState { copy(checked = checked.not()) }

    override fun isEnabled() = state.enabled

    fun setRadioGroup(radioGroup: android.widget.RadioGroup) {}

    init {
        // Runs after the property initializers above, so these attributes override the defaults in
        // stateHolder.
        with(context.obtainStyledAttributes(attrs, StyleableIds.RadioView, defStyleAttr, 0)) {

            setState {
                copy(
                    label = getString(StyleableIds.RadioView_radioLabel) ?: "",
                    description = getString(StyleableIds.RadioView_radioDescription),
                    checked = getBoolean(StyleableIds.RadioView_android_checked, false),
                    enabled = getBoolean(StyleableIds.RadioView_android_enabled, true),
                    trailingImage = getResourceId(StyleableIds.RadioView_radioTrailingImage, -1).takeIf { it != -1
                    }?.let {
                        // A missing attribute returns -1, which becomes a null image rather than
                        // an invalid resource id.
                        DrawableImageResource(it)
                    },
                    leadingImage = getResourceId(StyleableIds.RadioView_radioLeadingImage, -1).takeIf { it != -1
                    }
                )
            }

            // The TypedArray must be recycled once read; it must not be used after this.
            recycle()
        }
    }
}
