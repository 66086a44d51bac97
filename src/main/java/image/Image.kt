package image

import app.mapper.DomainModel

/**
 * A picture with its alternative text, as mapped from ApiImage.
 */
data class Image(
    val alt: String,
    val url: String,
) : DomainModel
