/*
 * Hosts a Compose list row inside a View. The constructor turns XML attributes into one
 * RevolveListItemState, and applyUiState or the setters later replace or copy that state so the
 * row recomposes. Integer attributes pick theme, block type, tone and density entries by ordinal,
 * so the declared order of those enums must match the XML values. Clicks go through a stored
 * listener that is read at tap time, and setEnabled pushes the enabled flag into the state.
 */
package com.jalnerio.design.system.widget.listitem

import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.platform.AbstractComposeView
import app.ui.state3.ActionUiState
import app.ui.state3.ButtonUiState
import app.ui.state3.CheckboxUiState
import app.ui.state3.ColorSwatchUiState
import app.ui.state3.IconUiState
import app.ui.state3.ProductUiState
import app.ui.state3.TagUiState
import app.ui.state3.TextStyle
import com.google.android.gms.internal.measurement.O1_2
import app.image.UriImageResource
import ui.components.DensityMode
import ui.components.RevolveListItemState
import app.palette.StyleableIds
import uri.resourceUri
import app.support2.CardStateContent
import app.skeleton.SkeletonConfig
import app.resources5.ResourceIds
import app.ui.theme4.Tone
import app.revolve.list.RevolveListItemTrailingButton
import visibility.VisibilityHandler

class ListRowView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr), VisibilityHandler {

    private val _state = mutableStateOf(RevolveListItemState(), structuralEqualityPolicy())
    private var state: RevolveListItemState by _state
    /**
     * The Compose onClick built in init forwards to this listener and looks it up on each tap, so
     * a listener set after construction still fires.
     */
    private var clickListener: View.OnClickListener? = null

    @Composable
    override fun Content() = O1_2.e { CardStateContent(state) }

    init {
        context.obtainStyledAttributes(
            attrs,
            StyleableIds.ListRowView,
            0,
            0
        ).apply {
            // Text
            val text = getText(StyleableIds.ListRowView_listItemText)?.toString()
            val description = getText(StyleableIds.ListRowView_listItemDescription)?.toString()

            // Trailing Block
            val trailingBlockAttr = getInt(StyleableIds.ListRowView_listItemRightBlock, -1)
            // A missing block attribute (-1) or an unknown ordinal gives a null trailing state,
            // and the row then shows no trailing block.
            val trailingViewState =
                TrailingBlockType.entries.getOrNull(trailingBlockAttr)?.run {
                    val trailingBlockUiState = when (this) {
                        TrailingBlockType.TAG -> {
                            val tagText = getText(StyleableIds.ListRowView_tagLabel)?.toString() ?: ""
                            // An absent or out-of-range tag type falls back to Tone.PRIMARY.
                            val tagType = getInt(StyleableIds.ListRowView_tagType, -1)
                            TagUiState(
                                label = tagText,
                                type = Tone.entries.getOrNull(tagType) ?: Tone.PRIMARY
                            )
                        }

                        TrailingBlockType.BUTTON -> {
                            // A missing icon stays -1 here, unlike the action icon below, which
                            // turns -1 into null. The button's click does nothing.
                            val buttonIconId = getResourceId(StyleableIds.ListRowView_buttonIcon, -1)
                            ButtonUiState(
                                false,
                                onClick = {},
                                icon = buttonIconId,
                            )
                        }

                        // The three checkable types share one state class and differ only by
                        // CheckVariant. All of them start unchecked with no callback.
                        TrailingBlockType.CHECKBOX -> CheckableUiState(CheckVariant.TICK)
                        TrailingBlockType.RADIO -> CheckableUiState(CheckVariant.RADIO)
                        TrailingBlockType.TOGGLE -> CheckableUiState(CheckVariant.SWITCH)
                        TrailingBlockType.ACTION -> {
                            val actionText = getText(StyleableIds.ListRowView_listItemActionTitle)?.toString() ?: ""
                            val rawActionIcon = getResourceId(StyleableIds.ListRowView_listItemActionIcon, -1)
                            val actionIcon = rawActionIcon.takeUnless { it == -1 }
                            ActionUiState(
                                text = actionText,
                                textStyle = TextStyle.REGULAR,
                                icon = actionIcon
                            )
                        }
                    }
                    // Uses the view's enabled flag at inflation time. Later setEnabled calls
                    // update the row state but not this trailing block.
                    trailingBlockUiState.toRowContent(this@ListRowView.isEnabled)
                }

            // Leading Block
            val leadingBlockAttr = getInt(StyleableIds.ListRowView_listItemLeftBlock, -1)
            val leadingViewState =
                LeadingBlockType.entries.getOrNull(leadingBlockAttr)?.run {
                    val leadingBlockUiState = when (this) {
                        LeadingBlockType.ICON -> {
                            val iconDrawableId = getResourceId(StyleableIds.ListRowView_listItemIcon, -1)
                            IconUiState(iconDrawableId)
                        }

                        LeadingBlockType.PRODUCT -> {
                            val rawProductId = getResourceId(StyleableIds.ListRowView_productImage, -1)
                            val productId = rawProductId.takeUnless { it == -1 }
                            // With no product image, the row gets Uri.EMPTY instead of a null
                            // image.
                            val uri = (productId?.let { resources.resourceUri(it) } ?: Uri.EMPTY)
                            ProductUiState(image = UriImageResource(uri))
                        }

                        LeadingBlockType.SWATCH -> {
                            val swatchColor = getColor(StyleableIds.ListRowView_swatchColor, -1)
                            ColorSwatchUiState(color = swatchColor)
                        }

                        LeadingBlockType.CHECKBOX -> {
                            val isChecked = getBoolean(StyleableIds.ListRowView_checkboxChecked, false)
                            CheckboxUiState(isChecked)
                        }
                    }
                    leadingBlockUiState.toContentModel()
                }

            // Theme 0 is REGULAR, and an unknown ordinal also falls back to it.
            val rowTheme = getInt(StyleableIds.ListRowView_listItemTheme, 0)
                .let { theme -> ListRowTheme.entries.getOrNull(theme) }
                ?: ListRowTheme.REGULAR

            // When the attribute is absent, density defaults to the ordinal of
            // DensityMode.Default.
            val density = DensityMode.entries[
                getInt(
                    StyleableIds.ListRowView_listItemDensity,
                    DensityMode.Default.ordinal,
                )
            ]

            val showHorizontalPadding = getBoolean(
                StyleableIds.ListRowView_showHorizontalPadding,
                true,
            )

            state = RevolveListItemState(
                title = text,
                subtitle = description,
                theme = rowTheme.toTextStyle(),
                trailingState = trailingViewState,
                leadingState = leadingViewState,
                onClick = { clickListener?.onClick(this@ListRowView) },
                enabled = this@ListRowView.isEnabled,
                density = density,
                showHorizontalPadding = showHorizontalPadding,
            )
            recycle()
        }
    }

    /**
     * Unlike init, onClick here comes straight from the caller and bypasses the stored listener,
     * and density is not passed, so it takes RevolveListItemState's default. For example, null
     * text keeps the title already shown, while a null endBlock removes the trailing block.
     */
    fun applyUiState(listItemUiState: ListItemUiState) {
        // Builds a fresh state: only the title, subtitle and horizontal padding fall back to the current one.
        state = RevolveListItemState(
            title = listItemUiState.text?.toString() ?: state.title,
            subtitle = listItemUiState.description?.toString() ?: state.subtitle,
            theme = listItemUiState.theme.toTextStyle(),
            enabled = listItemUiState.enabled,
            onClick = listItemUiState.onClick,
            trailingState = listItemUiState.endBlock?.toRowContent(listItemUiState.enabled),
            leadingState = listItemUiState.startBlock?.toContentModel(),
            showHorizontalPadding = state.showHorizontalPadding,
        )
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        clickListener = l
    }

    /**
     * Only the row-level enabled flag changes. A trailing block's own enabled value, fixed when
     * the block was built, is left as it is.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        state = state.copy(enabled = enabled)
    }

    /**
     * Only a trailing button is rebuilt, with its other fields copied. Any other trailing state,
     * or none, leaves the row unchanged.
     */
    fun setButtonLoading(isLoading: Boolean) {
        val trailingState = state.trailingState
        if (trailingState is RevolveListItemTrailingButton) {
            state = state.copy(
                trailingState = RevolveListItemTrailingButton(
                    title = trailingState.title,
                    icon = trailingState.icon,
                    onClick = trailingState.onClick,
                    isEnabled = trailingState.isEnabled,
                    isLoading = isLoading,
                )
            )
        }
    }

    /**
     * Visibility maps straight to the row's loading flag, and skeletonConfig is not read.
     */
    override fun updateConfig(
        isVisible: Boolean,
        skeletonConfig: SkeletonConfig,
    ) {
        state = state.copy(loading = isVisible)
    }

    enum class ListRowTheme {

        REGULAR,
        DANGER,
        SUCCESS,
        BOLD;

        /**
         * REGULAR and BOLD resolve to the same platform secondary text colour attribute. Only
         * DANGER and SUCCESS use palette colours.
         */
        val themeColorAttr: Int
            get() = when (this) {
                REGULAR -> android.R.attr.textColorSecondary
                DANGER -> ResourceIds.text_action_danger_hi
                SUCCESS -> ResourceIds.text_action_success_hi
                BOLD -> android.R.attr.textColorSecondary
            }
    }

    /**
     * Entry order is the XML value of the trailing block attribute, so reordering the entries
     * changes what existing layouts inflate.
     */
    enum class TrailingBlockType {

        ACTION,
        BUTTON,
        TAG,
        TOGGLE,
        RADIO,
        CHECKBOX,
    }

    /**
     * The same ordinal rule as TrailingBlockType applies here, for the leading block attribute.
     */
    enum class LeadingBlockType {

        ICON,
        PRODUCT,
        SWATCH,
        CHECKBOX,
    }

    /**
     * Not read from XML. init chooses a variant for each checkable trailing type, and
     * CheckableUiState compares it in equals.
     */
    enum class CheckVariant {

        TICK,
        RADIO,
        SWITCH,
    }
}
