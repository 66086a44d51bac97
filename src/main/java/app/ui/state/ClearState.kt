package app.ui.state

/** Every test passed, with no warning. */
class ClearState : DiagnosticSource()
