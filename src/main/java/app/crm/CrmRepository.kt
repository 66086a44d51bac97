/*
 * Wraps a CRM service so that each of its three calls returns its result converted with
 * toResult().
 */
package app.crm

import app.async.withIOContext
import com.jalnerio.data.apis.crm.CrmService
import com.jalnerio.data.apis.crm.model.ApiNewsletter

class CrmRepository(
    private val crmService: CrmService,
) {
    /**
     * getCrmId runs its call inside withIOContext, while the two newsletter calls run on whatever
     * context the caller uses.
     */
    suspend fun getCrmId() = withIOContext {
        crmService.getCrmId().toResult()
    }

    suspend fun getNewsletterPreference() =
        crmService.getNewsletterPreference().toResult()

    suspend fun setNewsletterPreference(newsletter: ApiNewsletter) =
        crmService.setNewsletterPreference(newsletter).toResult()
}
