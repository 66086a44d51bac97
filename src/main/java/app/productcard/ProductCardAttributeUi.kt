package app.productcard

/**
 * A named attribute paired with its form field values.
 */
data class ProductCardAttributeUi(
    val title: String,
    val values: FormFields,
)
