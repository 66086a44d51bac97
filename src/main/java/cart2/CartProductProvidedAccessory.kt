package cart2

import app.mapper.DomainModel

/**
 * Represents an accessory provided for a chosen product.
 * @property accessoryName the name of the provided accessory.
 */
data class CartProductProvidedAccessory(val accessoryName: String) : DomainModel
