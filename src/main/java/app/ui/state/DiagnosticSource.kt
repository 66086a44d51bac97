package app.ui.state

/**
 * Overall result of a device diagnostic, as the results screen shows it: some test failed
 * (AlertState), some test only warned (WarningState), or all passed (ClearState).
 */
sealed class DiagnosticSource
