package app.logging.util

import app.diagnostic4.DiagnosticSection
import app.state5.Logger2

/**
 * The feature loggers that code outside a feature names by category (`BaseLogger.i(LogCategories.APPS_FLYER, ...)`,
 * `LogCategories.DEEPLINK.logError(...)`). DEEPLINK and PRICE_DROP log under the identifiers of
 * DeepLinkLogger and MelroDexConfig (those singletons sit in the unbuilt part of the app).
 */
object LogCategories {
    @JvmField
    val APPS_FLYER: BaseLogger = Logger2(LogIdentifier("AppsFlyer", "com.jalnerio.thirdparties.appsflyer"))

    @JvmField
    val DEEPLINK: BaseLogger = Logger2(LogIdentifier("DeepLinks", "com.jalnerio.deeplink"))

    @JvmField
    val SHARING: BaseLogger = Logger2(LogIdentifier("Sharing", "com.jalnerio.sharing"))

    @JvmField
    val USER: BaseLogger = Logger2(LogIdentifier("User", "com.jalnerio.user"))

    @JvmField
    val NAVIGATION: BaseLogger = Logger2(LogIdentifier("Navigation", "com.jalnerio.navigation"))

    @JvmField
    val PRICE_DROP: BaseLogger = Logger2(LogIdentifier("📉 Price drop alert", "com.jalnerio.domain.user.usecase.melrodex"))

    @JvmField
    val ACCOUNT: BaseLogger = Logger2(LogIdentifier("Account", "com.jalnerio.account"))

    @JvmField
    val DEFAULT: BaseLogger = Logger2(LogIdentifier("general", "app.logging"))

    @JvmField
    val MAINTENANCE: BaseLogger = Logger2(LogIdentifier("Maintenance", "com.jalnerio.maintenance"))

    @JvmField
    val DIAGNOSTIC: BaseLogger = DiagnosticSection.diagnostic

    @JvmField
    val PERMISSIONS: BaseLogger = Logger2(LogIdentifier("Permissions", "com.jalnerio.permissions"))

    @JvmField
    val PRODUCT_CUSTOMIZATION: BaseLogger = Logger2(LogIdentifier("Product customization", "com.jalnerio.features.ecommerce.product.customization"))

    @JvmField
    val HOME: BaseLogger = Logger2(LogIdentifier("Home", "com.jalnerio.home"))
}
