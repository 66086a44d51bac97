/*
 * Hosts the InfoBlock composable inside a classic View so XML layouts and imperative code can
 * configure it. All configuration lives in one immutable InfoBlockState kept in Compose state.
 * Each setter copies that state with one field changed, and the write makes Content recompose. A
 * separate state flag decides whether a close action is passed on. The constructor seeds title,
 * caption, body text with an optional link, icon, close visibility and severity from XML
 * attributes.
 */
package com.jalnerio.design.system.widget

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import app.alert.AlertSeverity
import app.alert.Button
import app.alert.InfoBlock
import app.alert.InfoBlockState
import app.cart.util.nullToEmptyString
import app.palette.StyleableIds
import app.resources5.IconResources
import com.google.android.gms.internal.measurement.O1_2
import layout.InfoBlockLinkListener
import java.util.regex.Pattern

class InfoBlockView : AbstractComposeView {

    /**
     * Starts with the info icon and an empty headline, so the state is complete before any
     * attribute is read.
     */
    private val stateHolder = mutableStateOf(InfoBlockState(supportedIcon = IconResources.infoIcon, headline = ""))
    private val closeVisibleHolder = mutableStateOf(true)

    private var state: InfoBlockState
        get() = stateHolder.value
        set(value) {
            stateHolder.value = value
        }

    private fun setCloseBtnVisible(isVisible: Boolean) {
        closeVisibleHolder.value = isVisible
    }

    var title: String
        get() = state.headline
        set(value) {
            state = state.copy(headline = value)
        }

    var caption: String?
        get() = state.caption
        set(value) {
            state = state.copy(caption = value)
        }

    var variant: AlertSeverity
        get() = state.variant
        set(value) {
            state = state.copy(variant = value)
        }

    /**
     * Defaults to a no-op so the close lambdas in Content can always invoke it.
     */
    private var onCloseClick: (() -> Unit) = {}
    private val linkListener = InfoBlockLinkListener(this)
    internal var onLinkClick: (() -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {

        context.obtainStyledAttributes(attrs, StyleableIds.InfoBlockView, 0, 0).apply {
            title = getString(StyleableIds.InfoBlockView_infoBlockTitle) ?: ""
            caption = getString(StyleableIds.InfoBlockView_infoBlockCaption)
            // Both texts are looked up by resource id, with -1 marking an absent attribute;
            // getText keeps any styled spans in the resource.
            setDescriptionAndLink(
                getResourceId(StyleableIds.InfoBlockView_infoBlockDescription, -1)
                    .takeIf { it != -1 }?.let { id -> resources?.getText(id) },
                getResourceId(StyleableIds.InfoBlockView_infoBlockLinkText, -1)
                    .takeIf { it != -1 }?.let { id -> resources?.getText(id) }
            )
            setIcon(getResourceId(StyleableIds.InfoBlockView_infoBlockIcon, IconResources.infoIcon))
            setCloseBtnVisible(getBoolean(StyleableIds.InfoBlockView_infoBlockCloseVisible, true))
            // An ordinal outside the AlertSeverity entries falls back to NEUTRAL instead of
            // throwing.
            variant = AlertSeverity.entries.getOrNull(getInt(StyleableIds.InfoBlockView_infoBlockVariant, 0)) ?: AlertSeverity.NEUTRAL
            recycle()
        }
    }

    @Composable
    override fun Content() {
        O1_2.e {
            InfoBlock(
                state = if (closeVisibleHolder.value) state.copy(onCloseAction = { onCloseClick.invoke() }) else state,
                onLinkClick = { onLinkClick?.invoke() },
                onCloseClick = { onCloseClick.invoke() }
            )
        }
    }

    fun setDescriptionAndLink(description: CharSequence?, linkText: CharSequence?) {
        // A link is embedded only when linkText is non-empty and the description contains a
        // placeholder such as %s or %2s; otherwise the description is shown as plain body text.
        // The pattern is used without DOTALL, so a description containing a line break fails the
        // match.
        state = if (linkText.isNullOrEmpty() ||
            !Pattern.matches("^.*%[0-9]*[s].*", nullToEmptyString(description))
        ) {
            state.copy(bodyText = description?.toString())
        } else {
            val text = nullToEmptyString(description)
            val link = nullToEmptyString(linkText)
            // For example, "Read %s now" with the link "the guide" gives "Read the guide now", and
            // bodyLinks maps "the guide" to "linkInfo".
            val textToDisplay = String.format(text, link)
            state.copy(bodyLinks = mapOf(link to "linkInfo"),
                bodyText = textToDisplay)
        }
    }

    fun setButton(button: Button?) {
        // Passing null removes the button from the state.
        state = state.copy(tinyButton = button)
    }

    // The switch is always cleared; the given variation is not used
    fun setSwitch(variation: Any?) {
        state = state.copy(switch = null)
    }

    fun setOnClickOnLink(block: () -> Unit) {
        // The handler is looked up at click time, so replacing it takes effect without
        // recomposition.
        onLinkClick = block
    }

    fun setOnClickOnCloseButton(block: () -> Unit) {
        onCloseClick = block
        // Setting a close handler forces the close button visible, overriding the XML attribute.
        setCloseBtnVisible(isVisible = true)
    }

    fun setIcon(icon: Int) {
        state = state.copy(supportedIcon = icon)
    }
}
