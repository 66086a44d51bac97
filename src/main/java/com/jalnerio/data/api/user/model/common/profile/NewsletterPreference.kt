/*
 * Holds one newsletter preference as parsed from JSON and turns it into a NewsletterSubscription.
 * Numeric frequency codes become Frequency values, and an unrecognised newsletter name produces
 * null.
 */
package com.jalnerio.data.api.user.model.common.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import gp0.Logger
import app.newsletter2.Frequency
import app.newsletter2.MarketingNewsletterName
import app.newsletter2.NewsletterSubscription

@JsonClass(generateAdapter = true)
internal data class NewsletterPreference(

    @Json(name = "email_preference")
    val emailPreference: Long,

    @Json(name = "frequency")
    val frequency: Int,

    @Json(name = "marketing_newsletter_choices")
    val marketingNewsletterChoices: List<Int>,

    @Json(name = "marketing_newsletter_id")
    val marketingNewsletterId: Long,

    @Json(name = "marketing_newsletter_name")
    val marketingNewsletterName: String,

    @Json(name = "optin")
    val optin: Boolean

) : DomainMappable<NewsletterSubscription?> {
    override fun mapToDomain(): NewsletterSubscription? {
        // Only "sletter" and "bon_plan" are recognised. Any other name, such as "weekly", is
        // handed to Logger.log and makes the whole mapping return null.
        val name =
            when (marketingNewsletterName) {
                "sletter" -> MarketingNewsletterName.SLETTER
                "bon_plan" -> MarketingNewsletterName.GOOD_DEALS
                else -> {
                    Logger.log("Unkown MarketingNewsletterName: $marketingNewsletterName")
                    null
                }
            }

        return if (name != null) {
            // Unknown codes are kept as NONE rather than dropped, so choices [1, 7, 5] become
            // [DAILY, WEEKLY, NONE].
            NewsletterSubscription(
                emailPreference = emailPreference,
                id = marketingNewsletterId,
                name = name,
                optin = optin,
                availableFrequencies = marketingNewsletterChoices.map { it.toFrequency() },
                subscribedFrequency = frequency.toFrequency()
            )
        } else {
            null
        }
    }

    /**
     * Codes 1, 3, 7, 15 and 30 each have their own Frequency, while 0 and every other value,
     * including negatives, give NONE; for example, 15 maps to BI_MONTHLY and 2 maps to NONE.
     */
    private fun Int.toFrequency(): Frequency {
        return when (this) {
            0 -> Frequency.NONE
            1 -> Frequency.DAILY
            3 -> Frequency.BI_WEEKLY
            7 -> Frequency.WEEKLY
            15 -> Frequency.BI_MONTHLY
            30 -> Frequency.MONTHLY
            else -> Frequency.NONE
        }
    }
}
