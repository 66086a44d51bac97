package links

import app.mapper.DomainModel

/**
 * A link with its text and url.
 */
data class LinkModel(
    val text: String,
    val url: String,
) : DomainModel
