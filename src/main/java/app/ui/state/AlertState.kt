package app.ui.state

/** At least one test failed. */
class AlertState : DiagnosticSource()
