/*
 * Hosts a Compose tag inside a classic Android View so it can be placed in XML layouts. The
 * constructor reads text, color and text appearance from styled attributes and passes them through
 * the public setters into three Compose state holders. Content reads those holders inside
 * AppTheme, so any later setter call recomposes the tag with the new text, color or style.
 */
package com.jalnerio.design.system.widget

import android.util.AttributeSet
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.jalnerio.design.system.R
import com.jalnerio.design.system.foundation.TagStyle
import com.jalnerio.design.system.foundation.TextStyle
import androidx.compose.ui.platform.AbstractComposeView
import theme.AppTheme

class BackTagView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Null means the surface is drawn with no text inside.
     */
    private val textState: MutableState<String?> = mutableStateOf(null)
    private val styleState: MutableState<TagStyle> = mutableStateOf(TagStyle.PRIMARY)
    private val textStyleState: MutableState<TextStyle> = mutableStateOf(TextStyle.BODY_ONE_BOLD)

    /**
     * This runs after the three state fields above are initialized, which the setters and the text
     * property rely on, since text has no backing field of its own.
     */
    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.BackTagView,
            defStyleAttr,
            0
        )

        text = typedArray.getString(R.styleable.BackTagView_android_text)
        // A missing or out-of-range enum index gives null here, so no setter runs and the color
        // stays PRIMARY.
        val tagStyle = typedArray.getInt(R.styleable.BackTagView_backTagColor, -1).let {
            BackTagColor.values().getOrNull(it)
        }
        // Unlike the color, a missing appearance falls back to BODY_TWO_BOLD rather than the
        // field's BODY_ONE_BOLD default.
        val textStyle = typedArray.getInt(R.styleable.BackTagView_backTagTextAppearance, -1).let {
            BackTagTextAppearance.values().getOrNull(it) ?: BackTagTextAppearance.BODY_TWO_BOLD
        }

        tagStyle?.run { setTagColorStyle(this) }
        setTagTextAppearance(textStyle)

        typedArray.recycle()
    }

    fun setTagColorStyle(backTagStyle: BackTagColor) {
        styleState.value = when(backTagStyle) {
            BackTagColor.PRIMARY -> TagStyle.PRIMARY
            BackTagColor.SECONDARY -> TagStyle.SECONDARY
            BackTagColor.INFO -> TagStyle.INFO
            BackTagColor.SUCCESS -> TagStyle.SUCCESS
            // ERROR maps to DANGER, one of two cases in these mappings whose names differ.
            BackTagColor.ERROR -> TagStyle.DANGER
            BackTagColor.WARNING -> TagStyle.WARNING
        }
    }

    fun setTagTextAppearance(backTagTextAppearance: BackTagTextAppearance) {
        textStyleState.value = when(backTagTextAppearance) {
            BackTagTextAppearance.BODY_ONE_BOLD -> TextStyle.BODY_ONE_BOLD
            BackTagTextAppearance.BODY_TWO_BOLD -> TextStyle.BODY_TWO_BOLD
            BackTagTextAppearance.BODY_THREE_BOLD -> TextStyle.CAPTION_BOLD
        }
    }

    @Composable
    override fun Content() {
        AppTheme {
            BackTagSurface(
                tagStyle = styleState.value
            ) {
                val tagText = textState.value

                if (tagText != null) {
                    BackText(
                        text = tagText,
                        textStyle = textStyleState.value,
                        textColor = InverseTextDefault,
                    )
                }
            }
        }
    }

    var text: String?
        get() = textState.value
        set(value) {
            textState.value = value
        }
}
