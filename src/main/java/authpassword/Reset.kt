package authpassword

/**
 * Clears the update password screen's result message.
 */
object Reset : UpdatePasswordEvent
