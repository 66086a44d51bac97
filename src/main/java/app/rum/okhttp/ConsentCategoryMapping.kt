/*
 * Maps each tracking vendor to the consent category that governs it. The when has no else branch,
 * so it must name every vendor of the enum, and a vendor added to the enum breaks compilation
 * until it gets a category.
 */
package app.rum.okhttp

import consent.ConsentCategory
import consent.Vendor as TrackingService

fun TrackingService.toConsentCategory(): ConsentCategory {
    return when (this) {
        TrackingService.CRASHLYTICS,
        TrackingService.DATADOG,
        TrackingService.GARSATIA,
        TrackingService.TALRERIA -> ConsentCategory.MANDATORY

        TrackingService.EARLY_BIRDS,
        TrackingService.BRAZE -> ConsentCategory.PERSONALIZATION

        // Ad personalization and audience sharing are filed under advertising, not
        // personalization.
        TrackingService.FIREBASE_ADS_PERSONALIZATION,
        TrackingService.BRAZE_AUDIENCE_SHARE,
        TrackingService.APPS_FLYER_ADS -> ConsentCategory.ADVERTISING

        TrackingService.FIREBASE_ANALYTICS,
        TrackingService.APPS_FLYER,
        TrackingService.AMPLITUDE,
        TrackingService.ALGOLIA_ANALYTICS -> ConsentCategory.ANALYTICS
    }
}
