package app.consent.analytics

import app.consent2.ConsentManager
import app.gdpr.consent.GdprConsentStore
import app.gdpr.consent2.ShouldSkipGdprConsentUseCase
import com.google.firebase.analytics.FirebaseAnalytics
import common.AppLogger
import consent.ConsentStatus
import consent.Vendor
import tracking.FirebaseAnalyticsProvider

internal class AnalyticsConsentHandler(
    gdprRepository: GdprConsentStore,
    shouldSkipGDPRConsentUseCase: ShouldSkipGdprConsentUseCase,
) : ConsentManager(gdprRepository, shouldSkipGDPRConsentUseCase) {

    override val consentType: Vendor = Vendor.FIREBASE_ANALYTICS

    override suspend fun handleConsentStatus(consentStatus: ConsentStatus) {
        // Only OPT_IN grants; every other status disables collection.
        val granted = consentStatus == ConsentStatus.OPT_IN
        val firebase = if (granted)
            FirebaseAnalytics.ConsentStatus.GRANTED
        else
            FirebaseAnalytics.ConsentStatus.DENIED


        // On denial, collection is switched off entirely, not just storage consent.
        FirebaseAnalyticsProvider.get().setAnalyticsCollectionEnabled(granted)

        // Only analytics storage is set here. The ad consent types belong to
        // AdsPersonalizationConsentHandler.
        FirebaseAnalyticsProvider.get().setConsent(
            mapOf(
                FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to firebase
            )
        )

        AppLogger.log("GDPR is $consentStatus")
        super.handleConsentStatus(consentStatus)
    }
}
