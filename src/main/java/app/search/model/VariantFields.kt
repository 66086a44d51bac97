/*
 * Serializable variant attributes under a fixed serial name; either list decodes to null when
 * absent.
 */
package app.search.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalnerio.thirdparties.algolia.search.model.VariantFields")
data class VariantFields(
    val color: List<VariantColor>? = null,
    val storage: List<String>? = null,
)
