package diff

/** The address sheet was dismissed. */
object Dismissed : FieldChange()
