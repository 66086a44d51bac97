/*
 * Holds one instruction's title, description, optional link label and hyperlink map.
 */
package app.buyback.state2

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap

data class InstructionUiState(
    val title: String,
    val description: String,
    val linkText: String?,
    val hyperLinks: ImmutableMap<String, String>
) {
    /**
     * Plain-text form with no link label and an empty immutable hyperlink map.
     */
    constructor(title: String, description: String) : this(
        title,
        description,
        null,
        emptyMap<String, String>().toImmutableMap()
    )
}
