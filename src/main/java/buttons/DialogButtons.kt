package buttons

import dialog2.ButtonDialogUi
import dialog2.ButtonStyle
import dialog2.DialogButton

/**
 * A primary bottom-sheet button titled with this text (the same button
 * VelveRixDialogCompanion.primaryButton builds).
 */
fun String.primaryButton(clickAction: () -> Unit): ButtonDialogUi =
    ButtonDialogUi(this, clickAction, ButtonStyle.PRIMARY, DialogButton())

/**
 * A secondary bottom-sheet button titled with this text.
 */
fun String.secondaryButton(clickAction: () -> Unit): ButtonDialogUi =
    ButtonDialogUi(this, clickAction, ButtonStyle.SECONDARY, DialogButton())
