package app.navigation2

import diagnostic.model.DiagnosticContext

/** Starts the device diagnostic again for [context] (the result screen's redo). */
data class DiagnosticStart(val context: DiagnosticContext)
