package app.onboarding

import android.content.Context
import delegates.PreferenceDelegate as PreferenceProperty
import preferences.BasePreferences

/**
 * Implementation of [OnboardingState] that stores the data using the [Context]'s preferences API.
 */
internal class OnboardingStorage(context: Context) : BasePreferences(context = context), OnboardingState {

    /**
     * Persisted under key "onboarding.displayed"; reads false until a value has been written.
     */
    private val onboardingPreference = PreferenceProperty(this, "onboarding.displayed", false)

    /**
     * Delegates get and set to the preference, so assignments are stored rather than kept in
     * memory.
     */
    override var isOnboardingAlreadyDisplayed by onboardingPreference
}
