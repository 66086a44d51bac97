/*
 * Holds two error texts as a driving licence error state, printed under an Error label.
 */
package app.state7

data class DrivingLicenceError(
    val errorFirstText: String,
    val errorSecondText: String
) : DrivingLicenceErrorState {
    override fun toString(): String = "Error(errorFirstText=$errorFirstText, errorSecondText=$errorSecondText)"
}
