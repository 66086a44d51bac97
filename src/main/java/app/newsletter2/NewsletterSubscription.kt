package app.newsletter2

import app.mapper.DomainModel

/**
 * The subscription of the user to a marketing newsletter.
 */
data class NewsletterSubscription(
    val emailPreference: Long,
    val id: Long,
    val name: MarketingNewsletterName,
    val optin: Boolean,
    val availableFrequencies: List<Frequency>,
    val subscribedFrequency: Frequency,
) : DomainModel
