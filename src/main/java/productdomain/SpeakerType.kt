package productdomain

import app.catalog.model.DeviceCompatibility
import app.mapper.DomainModel

/**
 * One item provided with a product: its type and text.
 */
data class SpeakerType(
    val type: DeviceCompatibility,
    val text: String,
) : DomainModel
