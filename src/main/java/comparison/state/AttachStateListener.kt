package comparison.state

/**
 * Common base of the comparison rows Colors, Miscellaneous, Ratings, Scores and VariantOptions.
 *
 * Those rows only call its no-argument constructor; no caller shows members of it, so it declares
 * none.
 */
abstract class AttachStateListener
