package app.ui.state

/** No test failed, but at least one warned. */
class WarningState : DiagnosticSource()
