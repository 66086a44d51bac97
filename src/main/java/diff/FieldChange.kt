package diff

/**
 * An event of the address form that the screen renders: a field's new value (FieldValueChange),
 * a submit or retry tap, or the sheet being dismissed.
 */
sealed class FieldChange
