package app.di

import api.model.Former
import app.analytics.events5.EventCategory
import java.util.Date

/**
 * Several single-argument lambdas merged into one class (the merged class's name was lost); [kind] selects
 * the body. Only the bodies callers in the build use are written: kind 5 is the attribute block of the
 * checkout recap logger (app.actions.CheckoutRecapFeature, "com.jalnerio.ecommerce.checkout.recap"), which
 * tags the logger's attribute map with the checkout team under "bm.team", as the other checkout loggers do.
 * Kind 12 renders one form field pair as "name=value" (RevokeTokenLambda joins them with "&", e.g.
 * "client_id=x&token_type_hint=refresh_token&token=y"). Kind 13 is the converter of the "dd/MM/yyyy" date
 * adapter (DayMonthYearFormats): the parsed date as a Former, the DateSource the registry pairs with that
 * adapter (the "yyyy-MM-dd" one gives Rfc3339).
 */
class AppModuleSetup(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            5 -> {
                @Suppress("UNCHECKED_CAST")
                (p1 as MutableMap<String, Any>)["bm.team"] = EventCategory.CHECKOUT.identifier
            }
            12 -> {
                val pair = p1 as Pair<*, *>
                return "${pair.first}=${pair.second}"
            }
            13 -> return Former(p1 as Date)
            // The notification settings screen's module (BrazeMiscCall 8, which NotificationActivity
            // loads through SharedScopeHolder). Guess: its body is lost; the screen's definitions are
            // registered in app/core/lazy accountScreensModule, so this module adds none.
            6 -> Unit
            // The product insurances screen's module (BrazeMiscCall 1, which ProductInsurancesActivity
            // loads through LazyHolder). Guess: its body is lost; the screen's definitions (LostStyle
            // kinds 2 and 3) are registered in app/core/lazy productModule, so this module adds none.
            1 -> Unit
            else -> throw IllegalArgumentException("AppModuleSetup: no body for kind $kind")
        }
        return Unit
    }
}
