package ed

/**
 * The state of a user profile.
 */
enum class UserProfileState {
    UNKNOWN,
}
