package tags

/**
 * Colour style of a status tag.
 */
enum class TagVariant {
    SECONDARY,
    SUCCESS,
    WARNING,
    DANGER,
}
