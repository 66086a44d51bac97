package reviewform

/**
 * A field of the review form that text and rating input is reported for; no caller shows members,
 * so it declares none.
 */
interface ReviewField
