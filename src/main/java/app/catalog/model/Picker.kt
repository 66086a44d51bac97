/*
 * One selector: an attribute type, its items, and optional battery and accessories extras.
 */
package app.catalog.model

data class Picker(
    val id: String,
    val type: ProductAttribute,
    val trackingId: String?,
    val label: String,
    val items: List<PickerItem>,
    val newBattery: ProductBase? = null,
    val comesWithAccessories: Accessories? = null,
) {
    /**
     * These flags are derived from type at construction, and copy() recomputes them.
     */
    val isGrade: Boolean = type == ProductAttribute.GRADE
    val isAccessories: Boolean = type == ProductAttribute.ACCESSORIES
    val isProcessor: Boolean = type == ProductAttribute.PROCESSOR
}
