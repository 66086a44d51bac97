package rh

import app.mapper.DomainModel

/**
 * An image with its alt text and url.
 */
data class ImageCustomerRequest(
    val alt: String,
    val url: String,
) : DomainModel
