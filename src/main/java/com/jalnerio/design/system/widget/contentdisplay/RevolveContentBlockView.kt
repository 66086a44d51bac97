/*
 * Hosts the RevolveContentBlock composable in an Android View, with kicker, headline, body,
 * illustration and button each kept in its own Compose state, so Content recomposes whenever one
 * changes. Init seeds these from XML attributes, and bind later refills them from a
 * ComposeModifier and shows or hides the view. Buttons are first built with an empty click action.
 * setOnButtonClick then rebuilds the current button with the real action, so it has to run after
 * setButton.
 */
package com.jalnerio.design.system.widget.contentdisplay

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.google.android.gms.internal.measurement.RevolveComposeTheme
import app.compose.ComposeModifier
import app.content.block.ActionRow
import app.content.block.PrimaryButton
import contentblock.RevolveContentBlock
import app.content.block.SecondaryButton
import app.content.block.TextStyle
import app.palette.StyleableIds

class RevolveContentBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractComposeView(context, attrs, 0) {

    // Bindings
    private val contentType: Int
    private var illustration: Int? by mutableStateOf(null)
    private var button: ActionRow? by mutableStateOf(null)
    private val headline: MutableState<String?> = mutableStateOf(null)
    private var headlineStyle: TextStyle by mutableStateOf(TextStyle.Heading1)
    private var kicker: String? by mutableStateOf(null)
    private var body: String? by mutableStateOf(null)

    init {

        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.ContentBlock, 0, 0)
        // contentType is read only here and cannot change after construction; without the
        // attribute it is 0.
        contentType = typedArray.getInt(StyleableIds.ContentBlock_contentBlockType, 0)
        kicker = typedArray.getString(StyleableIds.ContentBlock_contentBlockKicker) ?: kicker
        headline.value = typedArray.getString(StyleableIds.ContentBlock_contentBlockHeadline) ?: headline.value
        // The XML integer is used as an index into TextStyle.entries. A missing attribute gives
        // -1, and -1 or any index out of range falls back to Heading1.
        headlineStyle = TextStyle.entries
            .getOrNull(typedArray.getInt(StyleableIds.ContentBlock_contentBlockHeadlineStyle, -1))
            ?: TextStyle.Heading1
        body = typedArray.getString(StyleableIds.ContentBlock_contentBlockBody) ?: body
        // A missing illustration is stored as -1 rather than null, and Content filters -1 out so
        // that no icon is shown.
        illustration = typedArray.getResourceId(StyleableIds.ContentBlock_contentBlockIllustration, -1)
        typedArray.getString(StyleableIds.ContentBlock_contentBlockButton)?.let { text ->
            setButton(
                type = typedArray.getInt(StyleableIds.ContentBlock_contentBlockButtonType, 0),
                text = text
            )
        }
        typedArray.recycle()
    }

    @Composable
    override fun Content() {
        // headline is held as a MutableState itself, and reading its value here makes this
        // composition observe it.
        val headlineState = remember { headline }
        val icon = illustration?.takeIf { it != -1 }
        RevolveComposeTheme {
            RevolveContentBlock(
                type = contentType,
                kicker = kicker,
                headline = headlineState.value,
                headlineStyle = headlineStyle,
                body = body,
                icon = icon,
                button = button
            )
        }
    }

    internal fun bind(content: ComposeModifier?) {

        // Null content hides the whole block. Fields left out of ComposeModifier, such as kicker,
        // keep their earlier values.
        visibility = content?.let { c ->

            headline.value = c.headline
            body = c.body
            illustration = c.illustration

            c.buttonText?.let { text ->
                setButton(c.buttonType, text)
                // Runs after setButton so that there is a button to attach the click to; if
                // buttonType is -1 the button is null and the click is dropped. Without
                // buttonText, the earlier button and its click stay as they were.
                setOnButtonClick(c.onClick)
            }
            View.VISIBLE

        } ?: View.GONE
    }

    fun hide() {
        visibility = View.GONE
    }

    internal fun setButton(type: Int, text: String) {
        // For example, type 1 gives a SecondaryButton, -1 removes the button, and 0 or any other
        // value gives a PrimaryButton.
        button = when (type) {
            -1 -> null
            1 -> SecondaryButton(text, {})
            else -> PrimaryButton(text, {})
        }
    }

    fun setOnButtonClick(click: () -> Unit) {
        button = button?.let { button ->
            when (button) {
                is PrimaryButton -> PrimaryButton(buttonText = button.buttonText, click = { click() })
                is SecondaryButton -> SecondaryButton(buttonText = button.buttonText, onPressClick = { click() })
                else -> button
            }
        }
    }

}
