/*
 * Wraps CrmRepository calls for newsletter settings, converting successful results into app types
 * while passing failures through unchanged.
 */
package app.coroutines2

import app.crm.CrmRepository
import app.crm.NewsletterMapper
import app.newsletter2.NewsletterPreference
import com.jalnerio.data.apis.crm.model.ApiNewsletter

class NewsletterRepository(
    private val crmDataSource: CrmRepository,
    private val newsletterMapper: NewsletterMapper,
) {
    @JvmName("fetchNewsletters")
    suspend fun fetchNewsletters(): Result<List<NewsletterPreference>> =
        crmDataSource.getNewsletterPreference().map { newsletters ->
            newsletters.mapNotNull { dto ->
                with(newsletterMapper) {
                    // Runs map in the mapper's scope, and mapNotNull drops entries that it maps to
                    // null.
                    dto.map()
                }
            }
        }

    @JvmName("fetchCustomerId")
    suspend fun fetchCustomerId(): Result<String> =
        crmDataSource.getCrmId().map { it.crmId }

    /**
     * Sends only the name and optin flag, and returns the data source result as it is.
     */
    @JvmName("updateNewsletter")
    suspend fun updateNewsletter(newsletterPreference: NewsletterPreference): Result<Unit> =
        crmDataSource.setNewsletterPreference(
            ApiNewsletter(
                newsletterPreference.name,
                newsletterPreference.optin,
            )
        )
}
