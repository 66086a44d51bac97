package spinner

/**
 * Sizes of the design system's spinner; the spinnerSize XML attribute holds the ordinal.
 */
enum class ButtonVariation {
    SMALL,
    MEDIUM,
    LARGE,
}
