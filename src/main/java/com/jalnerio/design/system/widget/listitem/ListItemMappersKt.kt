package com.jalnerio.design.system.widget.listitem

import checkbox.ComposableScreen
import colors.AlignmentSpec
import leading.AvailableSimTypes
import app.data.source.ContentSource
import app.payments.actions.RevolveListItemLeadingColorSwatch
import app.payments.actions.RevolveListItemLeadingIcon
import rowcontent.RevolveListItemLeading
import rowcontent.Trailing
import app.revolve.list.FeedbackTone
import app.revolve.list.FontStyle
import trailing.RevolveListItemTrailingButton
import app.revolve.list.RevolveListItemTrailingTag
import app.revolve.list.SimOptionDescription
import app.revolve.list.ToggleController
import app.revolve.list.ToggleHolder
import typography.TextStyle
import uistate.ActionTextStyle
import app.ui.state3.ActionUiState
import app.ui.state3.ButtonUiState
import app.ui.state3.CheckboxUiState
import app.ui.state3.ColorSwatchUiState
import app.ui.state3.IconUiState
import app.ui.state3.ProductUiState
import app.ui.state3.TagUiState

/**
 * Maps each leading UI state to its content model. The when has no else branch, so a new leading
 * subtype stops this from compiling until it is mapped here.
 */
internal fun RevolveListItemLeading.toContentModel(): ContentSource? =
    when (this) {
        is ProductUiState -> AvailableSimTypes(url, preset)
        is IconUiState -> RevolveListItemLeadingIcon(icon, hasTint)
        is ColorSwatchUiState -> RevolveListItemLeadingColorSwatch(AlignmentSpec(color))
        is CheckboxUiState -> ComposableScreen(isChecked) {}
    }

internal fun ListRowView.ListRowTheme.toTextStyle(): TextStyle =
    when (this) {
        ListRowView.ListRowTheme.REGULAR -> TextStyle.Regular
        ListRowView.ListRowTheme.BOLD -> TextStyle.Bold
        ListRowView.ListRowTheme.DANGER -> TextStyle.Danger
        ListRowView.ListRowTheme.SUCCESS -> TextStyle.Success
    }

/**
 * isEnabled only reaches the button variant; tags, checkables and actions ignore it.
 */
internal fun Trailing.toRowContent(isEnabled: Boolean): ToggleController =
    when (this) {
        is TagUiState -> RevolveListItemTrailingTag(label.toString(), type)

        is ButtonUiState -> RevolveListItemTrailingButton(icon ?: -1, onClick, isEnabled)

        // The last argument selects which kind of control is rendered.
        is CheckableUiState ->
            when (type) {
                // A null check-change callback becomes a no-op, so the holder always gets a
                // non-null listener.
                ListRowView.CheckableType.CHECKBOX -> ToggleHolder(isChecked, onCheckChange ?: {}, 1)
                ListRowView.CheckableType.RADIO -> ToggleHolder(isChecked, onCheckChange ?: {}, 0)
                ListRowView.CheckableType.TOGGLE -> ToggleHolder(isChecked, onCheckChange ?: {}, 2)
            }

        is ActionUiState ->
            text?.toString().let { text ->
                SimOptionDescription(
                    text = text,
                    icon = icon,
                    tone = if (textStyle == ActionTextStyle.SUCCESS) FeedbackTone.Success else FeedbackTone.Regular,
                    style = when (textStyle) {
                        // SUCCESS gets both the success tone and bold weight; BOLD keeps the
                        // regular tone.
                        ActionTextStyle.SUCCESS -> FontStyle.BOLD
                        ActionTextStyle.REGULAR -> FontStyle.NORMAL
                        ActionTextStyle.BOLD -> FontStyle.BOLD
                    },
                )
            }
    }
