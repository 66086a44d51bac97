package app.flow5

/**
 * Checks, after sign-in, that the user's profile and details can be loaded ([EligibleUser]) or
 * tells why not ([Failure]).
 */
interface UserEligibilityValidatorContract {
    suspend fun validateEligibility(): AuthState
}
