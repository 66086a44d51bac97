package app.newsletter2

/**
 * The two newsletters a user can opt in to (the same two as DealsTab).
 */
enum class LetterType {
    SLETTER,
    GOOD_DEALS,
}
