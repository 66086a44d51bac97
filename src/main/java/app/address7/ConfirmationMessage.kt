/*
 * Holds the title and description of a confirmation shown to the user.
 */
package app.address7

data class ConfirmationMessage(val title: String, val description: String)
