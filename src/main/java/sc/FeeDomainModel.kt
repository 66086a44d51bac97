package sc

import app.mapper.DomainModel

/**
 * A fee with an optional title and its texts.
 */
data class FeeDomainModel(
    val title: String?,
    val texts: List<String>,
) : DomainModel
