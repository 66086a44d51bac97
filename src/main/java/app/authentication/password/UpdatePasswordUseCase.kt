package app.authentication.password

/**
 * The password update use case as the update password screen receives it (authpassword
 * UpdatePasswordViewModel); the screen works with its implementation, [UpdatePasswordViewModel].
 */
interface UpdatePasswordUseCase
