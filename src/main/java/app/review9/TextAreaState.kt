/*
 * Text area component state holding its text value and optional placeholder; `toString` labels it
 * TextArea.
 */
package app.review9


data class TextAreaState(
    val value: String,
    val placeholder: String?
) : QuestionUiComponent() {

    override fun toString(): String {
        return "TextArea(value=$value, placeholder=$placeholder)"
    }

}
