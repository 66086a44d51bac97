/*
 * Names a log source by identifier and bundle, compared by value.
 */
package app.logging.util

data class LogIdentifier(
    val identifier: String,
    val bundle: String
)
