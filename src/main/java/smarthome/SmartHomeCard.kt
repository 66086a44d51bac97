package smarthome

import app.mapper.DomainModel

/**
 * A card of the smart home, by its feature.
 */
data class SmartHomeCard(
    val featureType: SmartHomeFeature,
) : DomainModel
