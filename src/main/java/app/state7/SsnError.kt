/*
 * Holds two error texts as a marker type, printed under an Error label.
 */
package app.state7

data class SsnError(
    val errorFirstText: String,
    val errorSecondText: String
) : Marker {
    override fun toString(): String = "Error(errorFirstText=$errorFirstText, errorSecondText=$errorSecondText)"
}
