/*
 * A FieldChange variant that carries a single updated form field.
 */
package diff

import app.address7.FormField

internal data class FieldValueChange(
    val updatedField: FormField<*>,
) : FieldChange()
