/*
 * Hosts a Compose link button inside a classic view and keeps everything it renders in one
 * observable ButtonState. Init fills that state from the XML text, the enabled flag and the chosen
 * style. Afterwards the text setter, setEnabled and setOnClickListener copy their changes into the
 * state, so Content recomposes with the new values.
 */
package com.jalnerio.design.system.widget

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import gm.ButtonState
import gm.LinkButtonContent
import gm.TypographyStyle
import rl.R
import zl.Test

class LinkButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private val state: MutableState<ButtonState>
    private var clickListener: OnClickListener? = null

    init {
        // Placeholder value so the property is assigned before the attribute reading below
        // replaces it.
        state = mutableStateOf(
            ButtonState(
                text = null,
                typographyStyle = TypographyStyle.BODY1_BOLD,
                enabled = true,
                onClick = {}
            )
        )

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LinkButton, 0, 0)
        val text = typedArray.getString(R.styleable.LinkButton_android_text).orEmpty()
        val enabled = typedArray.getBoolean(R.styleable.LinkButton_android_enabled, true)
        val styleAttribute = attrs?.styleAttribute

        // Maps the style set on the view tag to a typography. For example, BackButton_Link_Body3
        // gives CAPTION_BOLD, while no style or any other style falls back to BODY1_BOLD.
        val typographyStyle = when (styleAttribute) {
            R.style.BackButton_Link -> TypographyStyle.BODY1_BOLD
            R.style.BackButton_Link_Body2 -> TypographyStyle.BODY2_BOLD
            R.style.BackButton_Link_Body3 -> TypographyStyle.CAPTION_BOLD
            else -> TypographyStyle.BODY1_BOLD
        }

        state.value = ButtonState(
            text = text,
            typographyStyle = typographyStyle,
            enabled = enabled,
            onClick = {
                clickListener?.onClick(this)
            }
        )
        typedArray.recycle()
    }

    @Composable
    override fun Content() {
        Test {
            LinkButtonContent(state.value)
        }
    }

    var text: String? = null
        set(value) {
            field = value
            state.value = state.value.copy(text = value)
        }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        state.value = state.value.copy(enabled = enabled)
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        clickListener = listener
    }
}
