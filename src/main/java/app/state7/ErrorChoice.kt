/*
 * Error choice pairing a title, exposed through Titled, with two error texts.
 */
package app.state7

data class ErrorChoice(
    @get:JvmName("titleValue") val title: String,
    val errorFirstText: String,
    val errorSecondText: String
) : Titled {
    /**
     * The titleValue getter rename avoids a JVM signature clash with this method.
     */
    override fun getTitle(): String = title

    override fun toString(): String =
        "Error(title=$title, errorFirstText=$errorFirstText, errorSecondText=$errorSecondText)"
}
