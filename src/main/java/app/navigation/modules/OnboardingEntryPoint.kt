/*
 * Launch descriptor for the onboarding screen; each property is recomputed on every read.
 */
package app.navigation.modules

import android.content.Context
import android.content.Intent
import app.nav.context.NavigationRequest as EntryPointDescriptor
import launchmode.defaultLaunchMode
import app.auth.AuthIntentReader
import com.jalnerio.features.onboarding.ui.OnboardingActivity

/**
 * Entry point that launches the onboarding screen.
 */
internal class OnboardingEntryPoint(
    private val context: Context,
) : EntryPointDescriptor {
    /**
     * Builds a new empty set on each read, so a caller's changes never persist.
     */
    override val categories get() = hashSetOf<String>()
    override val isRestricted get() = false
    /**
     * Builds a fresh explicit Intent on each read, so extras added by one caller don't carry over.
     */
    override val payload get() = Intent(context, OnboardingActivity::class.java)
    override val launchMode get() = defaultLaunchMode()
    override val isNewTask get() = false
    override val routeType get() = AuthIntentReader.defaultContext
}
