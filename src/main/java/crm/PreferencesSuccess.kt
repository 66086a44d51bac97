/*
 * Carries fetched newsletter preferences as a successful view state.
 */
package crm

import app.newsletter2.NewsletterPreference

data class PreferencesSuccess(val preferences: List<NewsletterPreference>) : ViewState() {
    /**
     * Prints as "Success(...)" rather than the class name.
     */
    override fun toString(): String = "Success(preferences=$preferences)"
}
