package dd

import app.mapper.DomainModel

/**
 * A link with its text and url.
 */
data class LinkDomainModel(
    val text: String,
    val url: String,
) : DomainModel
