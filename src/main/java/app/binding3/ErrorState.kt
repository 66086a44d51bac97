/*
 * Holds the screen title and two error texts for an error screen, and exposes the screen title as
 * its label.
 */
package app.binding3

data class ErrorState(
    val screenTitle: String,
    val errorFirstText: String,
    val errorSecondText: String
) : LabelProvider {
    override val label: String
        get() = screenTitle

    override fun toString(): String =
        "Error(screenTitle=$screenTitle, errorFirstText=$errorFirstText, errorSecondText=$errorSecondText)"
}
