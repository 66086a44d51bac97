package reviews.ui

/**
 * The translation action shown under a review comment.
 */
abstract class TranslationButton
