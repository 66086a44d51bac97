/*
 * Rating bar component state with a float value and optional label; `toString` labels it
 * RatingBar.
 */
package app.review9


data class RatingBarState(
    val value: Float,
    val label: String?
) : QuestionUiComponent() {

    override fun toString(): String {
        return "RatingBar(value=$value, label=$label)"
    }

}
