package app.newsletter

import app.resources10.StringResourceIds
import newsletter.domain.PreferencesErrorResult
import newsletter.domain.PreferencesLoadingState
import newsletter.model.NewsletterPreference
import rx.MultiTypeFactory
import event.SingleUseEvent

internal suspend fun NewsletterPreferencesViewModel.updatePreferenceCoroutine(
    newsletterPreference: NewsletterPreference,
    newValue: Boolean,
) {
    // A result of any other type leaves both enabled and savedEnabled unchanged.
    when (setNewsletterPreference.updateConsent(newsletterPreference, newValue)) {
        is PreferencesErrorResult -> {
            // The new value was accepted: it becomes the one to fall back to
            val error = preferences?.map {
                // Entries are matched by letterType, so at most one preference type is changed.
                if (it.letterType == newsletterPreference.letterType)
                    it.copy(savedEnabled = it.enabled)
                else it
            }
            updateItems(error)
        }
        is PreferencesLoadingState -> {
            val message = res.getString(StringResourceIds.error_message_default)
            // Sends a one-shot navigation event that carries the default error message.
            navigationEvents.setValue(SingleUseEvent(MultiTypeFactory.create(14, message, null)))
            // Puts the switch back to the last accepted value
            updatePreference(newsletterPreference, newsletterPreference.savedEnabled)
        }
    }
}
