package app.accessibility

/**
 * Role that accessibility services announce for a view (button, list or spinner), whatever widget
 * it is built from.
 */
enum class AccessibilityRole {
    Button,
    List,
    Spinner,
}
