package app.validation

import validation.isStrong

/**
 * Whether a new password may be submitted: it must meet the same strength rule the update
 * password screen checks before showing its weak password error.
 */
fun String.isValidPassword(): Boolean = isStrong(this)
