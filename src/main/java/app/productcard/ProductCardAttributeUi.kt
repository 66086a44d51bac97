/*
 * Pairs an attribute title with its values held as FormFields.
 */
package app.productcard

import forms.FormFields

data class ProductCardAttributeUi(
    val title: String,
    val values: FormFields,
)
