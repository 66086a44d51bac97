package diff

/** The user tapped the submit button. */
object SubmitClicked : FieldChange()
