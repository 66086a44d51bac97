/*
 * Holds one color variant, a name and value pair, from the search index.
 */
package app.search.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VariantColor(
    @SerialName("name") val name: String,
    @SerialName("value") val value: String
)
