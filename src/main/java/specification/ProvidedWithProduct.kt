package specification

import app.mapper.DomainModel
import productdomain.SpeakerType

/**
 * What is provided with a product: a title, texts and the items.
 */
data class ProvidedWithProduct(
    val title: String,
    val texts: List<String>,
    val items: List<SpeakerType>,
) : DomainModel
