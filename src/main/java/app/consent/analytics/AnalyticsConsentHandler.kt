/*
 * Applies the consent decision for the Firebase analytics vendor. OPT_IN turns analytics
 * collection on and grants analytics storage; any other status turns collection off and denies it.
 * Both Firebase calls go through the instance for the default FirebaseApp's application context,
 * so that app must already be initialised. After logging, the base ConsentManager handling runs.
 */
package app.consent.analytics

import app.consent2.ConsentManager
import app.gdpr.consent.GdprConsentStore
import app.gdpr.consent2.ShouldSkipGdprConsentUseCase
import app.logging.log
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import loggers.Loggers
import consent.ConsentStatus
import consent.Vendor

internal class AnalyticsConsentHandler(
    gdprRepository: GdprConsentStore,
    shouldSkipGDPRConsentUseCase: ShouldSkipGdprConsentUseCase,
) : ConsentManager(gdprRepository, shouldSkipGDPRConsentUseCase) {

    override fun createConsentParams() = Vendor.FIREBASE_ANALYTICS

    override suspend fun handleConsentStatus(consentStatus: ConsentStatus) {
        val granted = consentStatus == ConsentStatus.OPT_IN
        val firebase = if (granted)
            FirebaseAnalytics.ConsentStatus.GRANTED
        else
            FirebaseAnalytics.ConsentStatus.DENIED


        // Collection is switched by the same boolean that picks the storage status, so the two
        // settings never disagree.
        FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext).setAnalyticsCollectionEnabled(granted)

        FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext).setConsent(
            mapOf(
                FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to firebase
            )
        )

        Loggers.analytics.log("GDPR is $consentStatus")
        super.handleConsentStatus(consentStatus)
    }
}
