package diagnostic.ui

/**
 * How the buttons of a diagnostic declaration screen are laid out.
 */
enum class DiagnosticLayout {
    VERTICAL,
}
