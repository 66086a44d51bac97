package product.specifications

/**
 * Row kinds of the specifications list; SpecificationsAdapter uses the ordinal as the view type.
 */
enum class ButtonType {
    HEADER,
    ITEM,
    BOX_CONTENT,
}
