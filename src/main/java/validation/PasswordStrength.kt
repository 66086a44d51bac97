package validation

/**
 * Whether a new password is strong enough: at least 8 characters with at least one letter and one
 * digit. No file of the app states the policy; these limits are a guess (the server still answers
 * WeakNewPassword for a password it refuses).
 */
fun isStrong(password: String): Boolean =
    password.length >= MIN_PASSWORD_LENGTH && password.any { it.isLetter() } && password.any { it.isDigit() }

private const val MIN_PASSWORD_LENGTH = 8
