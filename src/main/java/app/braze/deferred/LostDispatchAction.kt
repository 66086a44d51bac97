/*
 * Runs one side effect chosen by opcode, with receiver as the object acted on and argument as its
 * input, and always returns Unit. Each branch casts both fields to the types it expects, so a
 * receiver or argument of the wrong type fails with ClassCastException only when invoke runs.
 * Opcodes 0, 5 to 7 and any above 8 fall to the final branch, which binds an EventHandler to a
 * HomeActivity.
 */
package app.braze.deferred

import actions.DeferredEventAction
import actions.StandaloneEventAction
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import analytics.deeplink.OpenAppByDeeplinkEvent
import analytics.events.AccountItemList
import app.analytics.events2.AnalyticsEvent
import analytics.events2.ScreenViewEvent
import app.analytics.properties.CurrentMarket
import app.analytics.properties.UserId
import app.analytics.properties.UserProperty
import analytics3.SignUpEventParams
import app.analytics4.FirebaseAnalyticsHandler
import app.analytics4.UserPropertyTracker
import analytics5.AddPaymentInfoAutoEvent
import analytics5.AddShippingInfoAutoEvent
import analytics5.BeginCheckoutAutoEvent
import analytics5.PriceAutoEvent
import analytics5.PurchaseAutoEvent
import app.cart.event.CartRemoveItem
import app.cart.event.CartSummary
import app.database.EncryptedOpenHelper
import app.database.EncryptedOpenHelperFactory
import app.listing.ProductRecommendation
import app.nav.context.EventHandler
import app.promotion.ProductEventProperties
import app.promotion.PromotionScreenEvent
import app.promotion.PromotionTapEvent
import binding.BeanBinding
import buyback.events.GenerateBuybackCommissionEvent
import buyback.events.GenerateBuybackEvent
import buyback.events.GenerateLeadEvent
import buyback.events.GenerateSwapCommissionEvent
import buyback.events.GenerateSwapEvent
import callbacks.BridgeCallback
import callbacks.EventCallbackAction
import cart.ItemScreenEvent
import com.jalnerio.features.home.ui.activity.HomeActivity
import com.jalnerio.features.launcher.LauncherActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import net.sqlcipher.database.SupportFactory
import observers.StringValueHolder
import requests.ProductBetweenRequest
import state.IndexState
import updates.UpdateListener
import updates.UpdateNotifierProvider
import androidx.recyclerview.widget.g0_2

/**
 * The kinds of the R8 lambda group DispatchAction that no file creates (app deferred actions), moved out of
 * it unchanged. Kept out of the build; the group now throws for these kinds.
 */
class LostDispatchAction(val receiver: Any?, val opcode: Int, val argument: Any?) : () -> Any? {
    /**
     * Every opcode gives the same result, because Unit.also runs its block only for the effect and
     * then yields Unit.
     */
    override fun invoke(): Any? = when (opcode) {
        // A null argument fails the cast to non-null String and throws before anything is stored.
        1 -> Unit.also { (receiver as StringValueHolder).storedValue = argument as String }
        // The receiver is called as a one-argument function with the recommendation, and its
        // return value is dropped.
        2 -> Unit.also { (receiver as (ProductRecommendation) -> Any?).invoke(argument as ProductRecommendation) }
        // Opcode 3 and the final branch make the same BeanBinding.bind call, one for
        // LauncherActivity and one for HomeActivity.
        3 -> Unit.also { BeanBinding.bind(receiver as LauncherActivity, argument as EventHandler) }
        // The notifier is fetched through the provider on every invoke, then the listener is
        // removed from its updateListeners.
        4 -> Unit.also {
            (receiver as UpdateNotifierProvider).notifier()
            .updateListeners.remove(argument as UpdateListener)
        }
        8 -> Unit.also {
            // itemCount is read when invoke runs, so IndexState gets the count at that moment, not
            // the count from when the action was built.
            val itemCount = (argument as g0_2).itemCount
            (receiver as IndexState).update(itemCount)
        }
        else -> Unit.also {
            // This branch catches every opcode not listed above, so a wrong receiver for any of
            // them fails on the HomeActivity cast.
            BeanBinding.bind(
                receiver as HomeActivity, argument as EventHandler
            )
        }
    }
}

