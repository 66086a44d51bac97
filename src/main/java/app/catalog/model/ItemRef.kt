package app.catalog.model

import app.mapper.DomainModel

/**
 * One service included with an offer (warranty, return, ...): its name, topic and texts.
 */
data class ItemRef(
    val name: String,
    val supportTopic: SupportTopic,
    val texts: List<String>,
) : DomainModel {
    // The warranty screen reads the service's name as title and its topic as type.
    val title: String get() = name
    val type: SupportTopic get() = supportTopic
}
