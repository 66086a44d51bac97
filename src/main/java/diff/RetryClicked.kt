package diff

/** The user asked to load the form again after an error. */
object RetryClicked : FieldChange()
