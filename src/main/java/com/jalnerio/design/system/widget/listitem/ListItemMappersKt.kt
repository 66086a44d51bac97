/*
 * Maps list-row UI states to the content models the list item draws, and maps a row theme to a
 * text style. Each mapper switches on the concrete state type in a when. A type without a branch
 * ends in error, which throws IllegalStateException with the state in its message. The trailing
 * mapper also takes the row's enabled flag, and only buttons receive it.
 */
package com.jalnerio.design.system.widget.listitem

import androidx.compose.ui.graphics.Color
import app.payments.actions.RevolveListItemLeadingCheckbox
import app.payments.actions.RevolveListItemLeadingPicture
import app.payments.actions.PaymentActionSource
import app.payments.actions.RevolveListItemLeadingColorSwatch
import app.payments.actions.RevolveListItemLeadingIcon
import listitem.LeadingUiState
import listitem.TrailingUiState
import app.revolve.list.FeedbackTone
import app.revolve.list.FontStyle
import app.revolve.list.RevolveListItemTrailingButton
import app.revolve.list.RevolveListItemTrailingTag
import app.revolve.list.RevolveListItemTrailingAction
import app.revolve.list.ToggleController
import app.revolve.list.ToggleHolder
import ui.components.TextStyle
import app.ui.state3.TextStyle as ActionTextStyle
import app.ui.state3.ActionUiState
import app.ui.state3.ButtonUiState
import app.ui.state3.CheckboxUiState
import app.ui.state3.ColorSwatchUiState
import app.ui.state3.IconUiState
import app.ui.state3.ProductUiState
import app.ui.state3.TagUiState

/**
 * Every branch either builds a model or throws, so this never returns null. A swatch with no color
 * becomes Color.Unspecified. The checkbox gets an empty change callback, so toggling it reports
 * nothing back through this model.
 */
internal fun LeadingUiState.toContentModel(): PaymentActionSource? =
    when (this) {
        is ProductUiState -> RevolveListItemLeadingPicture(image, size)
        is IconUiState -> RevolveListItemLeadingIcon(icon, useTint)
        is ColorSwatchUiState -> RevolveListItemLeadingColorSwatch(color?.let { Color(it) } ?: Color.Unspecified)
        is CheckboxUiState -> RevolveListItemLeadingCheckbox(checked) {}
        else -> error("Unmapped leading block: $this")
    }

/**
 * The when has no else branch, so adding a theme value stops compilation until that value is
 * mapped here.
 */
internal fun ListRowView.ListRowTheme.toTextStyle(): TextStyle =
    when (this) {
        ListRowView.ListRowTheme.REGULAR -> TextStyle.Regular
        ListRowView.ListRowTheme.BOLD -> TextStyle.Bold
        ListRowView.ListRowTheme.DANGER -> TextStyle.Danger
        ListRowView.ListRowTheme.SUCCESS -> TextStyle.Success
    }

/**
 * A button without an icon gets -1 in its place, and a tag's label is passed as its string form.
 */
internal fun TrailingUiState.toRowContent(isEnabled: Boolean): ToggleController =
    when (this) {
        is TagUiState -> RevolveListItemTrailingTag(label.toString(), type)

        is ButtonUiState -> RevolveListItemTrailingButton(icon ?: -1, onClick, isEnabled)

        // The last argument selects which kind of control is rendered.
        is CheckableUiState ->
            when (type) {
                // A missing onCheckChange becomes a no-op lambda. TICK passes 1, RADIO passes 0
                // and SWITCH passes 2.
                ListRowView.CheckVariant.TICK -> ToggleHolder(checked, onCheckChange ?: {}, 1)
                ListRowView.CheckVariant.RADIO -> ToggleHolder(checked, onCheckChange ?: {}, 0)
                ListRowView.CheckVariant.SWITCH -> ToggleHolder(checked, onCheckChange ?: {}, 2)
            }

        is ActionUiState ->
            text?.toString().let { text ->
                RevolveListItemTrailingAction(
                    text = text,
                    icon = icon,
                    tone = if (textStyle == ActionTextStyle.BOLD_SUCCESS) FeedbackTone.Success else FeedbackTone.Regular,
                    style = when (textStyle) {
                        ActionTextStyle.BOLD_SUCCESS -> FontStyle.BOLD
                        ActionTextStyle.REGULAR -> FontStyle.NORMAL
                        ActionTextStyle.BOLD -> FontStyle.BOLD
                    },
                )
            }

        else -> error("Unmapped trailing block: $this")
    }
