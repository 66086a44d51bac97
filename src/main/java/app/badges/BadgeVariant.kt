package app.badges

/**
 * Tone of a badge; each maps to a background color of the theme in [Badge].
 */
enum class BadgeVariant { DEFAULT, INFO, SUCCESS, WARNING, DANGER }
