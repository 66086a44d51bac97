package app.crm

import app.newsletter2.LetterType
import app.newsletter2.NewsletterPreference
import com.jalnerio.data.apis.crm.model.ApiNewsletter

/**
 * Turns a CRM newsletter into the app model; an unknown newsletter name gives null, so the
 * repository drops it. The names are the ones the profile API uses ("sletter", "bon_plan").
 */
class NewsletterMapper {
    fun ApiNewsletter.map(): NewsletterPreference? {
        val kind = when (name) {
            "sletter" -> LetterType.SLETTER
            "bon_plan" -> LetterType.GOOD_DEALS
            else -> return null
        }
        return NewsletterPreference(name, kind, optin, optin)
    }
}
