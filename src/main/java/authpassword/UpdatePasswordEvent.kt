package authpassword

/**
 * An input of the update password screen: an edit of one of its three fields, or a reset of the
 * result message.
 */
sealed interface UpdatePasswordEvent
