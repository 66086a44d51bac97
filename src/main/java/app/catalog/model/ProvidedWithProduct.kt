package app.catalog.model

import app.mapper.DomainModel

/**
 * What is provided with a product: a title, texts and the compatible items.
 */
data class ProvidedWithProduct(
    val texts: List<String>,
    val title: String,
    val items: List<ProvidedWithProductItemDomain>,
) : DomainModel
