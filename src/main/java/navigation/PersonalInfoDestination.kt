package navigation

/**
 * Where the personal info screen navigates to: CHANGE_PASSWORD opens the update password screen
 * (app.account2.UpdatePasswordFeature).
 */
enum class PersonalInfoDestination {
    CHANGE_PASSWORD,
}
