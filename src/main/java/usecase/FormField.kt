package usecase

/**
 * The fields of the personal info form; each one owns the error types that
 * [PersonalInfoUseCaseImpl.clearFieldErrors] removes for it.
 */
enum class FormField {
    FIRST_NAME,
    LAST_NAME,
    EMAIL,
    PHONE_NUMBER,
}
