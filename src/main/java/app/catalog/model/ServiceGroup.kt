package app.catalog.model

import app.mapper.DomainModel

/**
 * The services included with an offer, under one title.
 */
data class ServiceGroup(
    val title: String,
    val supportTopics: List<ItemRef>,
) : DomainModel {
    // The warranty screen reads the included services as services.
    val services: List<ItemRef> get() = supportTopics
}
