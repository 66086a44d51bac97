package app.filters.ui

/**
 * The form state that FilterBaseViewModel's validator checks; only whether it is valid is shown
 * by its caller.
 */
interface FormState {
    val isValid: Boolean
}
