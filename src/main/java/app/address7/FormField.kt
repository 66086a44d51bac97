package app.address7

/**
 * One field of the address form, as shown: its label and a value of type [T] (text, selected
 * option index or checked state). Each field kind has its own class, so an update replaces the
 * field of the same class.
 */
sealed interface FormField<T> {
    val label: String
}
