package app.ui.theme4

/**
 * Size of a tag (badge) of the design system.
 */
enum class TagSize {
    MEDIUM,
    LARGE,
}
