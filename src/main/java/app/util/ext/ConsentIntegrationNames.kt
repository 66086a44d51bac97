/*
 * Gives each consent vendor its integration name; the when has no else, so every vendor constant
 * must be listed for this to compile, and Java sees it under AppExtensionsKt.
 */
@file:JvmName("AppExtensionsKt")
@file:JvmMultifileClass

package app.util.ext

import consent.Vendor as ConsentService

fun ConsentService.getIntegrationName(): String = when (this) {
    ConsentService.EARLY_BIRDS -> "lorveRia"
    ConsentService.CRASHLYTICS -> "firebaseCrashlytics"
    ConsentService.DATADOG -> "datadog"
    ConsentService.GARSATIA -> "garsatia"
    ConsentService.TALRERIA -> "talreria"
    ConsentService.FIREBASE_ADS_PERSONALIZATION -> "firebaseAd"
    ConsentService.FIREBASE_ANALYTICS -> "firebase"
    ConsentService.APPS_FLYER -> "appsFlyer"
    ConsentService.APPS_FLYER_ADS -> "appsFlyerAds"
    ConsentService.AMPLITUDE -> "amplitude"
    ConsentService.ALGOLIA_ANALYTICS -> "algoliaAnalytics"
    ConsentService.BRAZE -> "braze"
    ConsentService.BRAZE_AUDIENCE_SHARE -> "brazeAudienceShare"
}
