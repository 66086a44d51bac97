package content

import app.mapper.DomainModel
import app.model7.Link2 as LinkModel

/**
 * A paragraph with its title, texts, mark (tag), tooltips and an optional link.
 */
data class ParagraphContent(
    val title: String,
    val texts: List<String>,
    val mark: String,
    val tooltips: List<String>?,
    val link: LinkModel?,
) : DomainModel
