/*
 * Wraps a receiver, an opcode and an argument into a no-argument function, so that a call can be
 * captured now and run later by invoking it. Invoking it switches on the opcode and casts the
 * receiver and argument to the types that branch expects. Opcode 6 builds a SQLite open helper
 * from an encrypted factory's passphrase, and opcode 7 runs a nested DispatchAction and applies
 * write-ahead logging to the helper it returns. Opcodes 27 and 28 send an analytics event or a
 * user property through a FirebaseAnalyticsHandler's logging bridge. Every other opcode throws
 * IllegalArgumentException.
 */
package app.braze.deferred

import actions.DeferredEventAction
import actions.StandaloneEventAction
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import analytics.deeplink.OpenAppByDeeplinkEvent
import analytics.events.AccountItemList
import analytics.events2.AnalyticsEvent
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
import app.promotion.ProductEventProperties
import app.promotion.PromotionScreenEvent
import app.promotion.PromotionTapEvent
import buyback.events.GenerateBuybackCommissionEvent
import buyback.events.GenerateBuybackEvent
import buyback.events.GenerateLeadEvent
import buyback.events.GenerateSwapCommissionEvent
import buyback.events.GenerateSwapEvent
import callbacks.BridgeCallback
import callbacks.EventCallbackAction
import cart.ItemScreenEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import net.sqlcipher.database.SupportFactory
import requests.ProductBetweenRequest

// Deferred action that runs one of several captured operations, selected by opcode.
class DispatchAction(val receiver: Any?, val opcode: Int, val argument: Any?) : () -> Any? {
    /**
     * Branches 6 and 7 return a SupportSQLiteOpenHelper, while 27 and 28 return Unit. Each cast is
     * an unchecked `as`, so a receiver or argument of the wrong type, or null, fails with an
     * exception instead of being skipped.
     */
    override fun invoke(): Any? = when (opcode) {
        // Opcodes 0 and 9 to 26 (the Braze SDK's own deferred calls) live in the kept-out library
        // part (outside the build) and no app code creates them.
        0 -> throw IllegalArgumentException("Unknown opcode $opcode")
        // Kinds no file creates (app deferred actions) live in the kept-out part of this class
        // (outside the build).
        1, 2, 3, 4, 8 -> throw IllegalArgumentException("Unknown kind $opcode")
        // Opcode 5 (Koin's own inject lambda) lives in the kept-out library part too.
        5 -> throw IllegalArgumentException("Unknown opcode $opcode")
        // Falls back to an unencrypted helper when the SQLCipher native library cannot be loaded.
        6 -> {
            val factory = receiver as EncryptedOpenHelperFactory
            val configuration = argument as SupportSQLiteOpenHelper.Configuration
            // Only UnsatisfiedLinkError is caught, so any other failure from SupportFactory
            // propagates to the caller.
            try {
                SupportFactory(factory.getPassphraseBytes()).create(configuration)
            } catch (e: UnsatisfiedLinkError) {
                // The same configuration is reused, so the database name and callbacks match the
                // encrypted path.
                FrameworkSQLiteOpenHelperFactory().create(configuration)
            }
        }
        // The receiver must itself be a DispatchAction whose result is a SupportSQLiteOpenHelper.
        // The write-ahead-logging flag is read from the EncryptedOpenHelper passed as the
        // argument.
        7 -> (receiver as DispatchAction).invoke().let {
            (it as SupportSQLiteOpenHelper).setWriteAheadLoggingEnabled((argument as EncryptedOpenHelper).writeAheadLoggingEnabled)
            // The same helper instance is returned, so the caller gets the one whose logging mode
            // was just set.
            it
        }
        in 9..26 -> throw IllegalArgumentException("Unknown opcode $opcode")
        // The `is` checks run top to bottom, so an event that matches several types goes to the
        // first matching branch. For example, a PurchaseAutoEvent becomes
        // ProductBetweenRequest(event, bridge, 5), and an unmatched event falls to the else
        // wrapper. Whichever object is built then receives onEvent with the same
        // BridgeCallback(19, bridge).
        27 -> Unit.also {
            (receiver as FirebaseAnalyticsHandler).loggingBridge.let { bridge ->
                when (argument as AnalyticsEvent) {
                    is BeginCheckoutAutoEvent -> ProductBetweenRequest(bridge, 9, argument as BeginCheckoutAutoEvent)
                    is AddShippingInfoAutoEvent -> ProductBetweenRequest(argument as AddShippingInfoAutoEvent, bridge, 4)
                    is AddPaymentInfoAutoEvent -> ProductBetweenRequest(argument as AddPaymentInfoAutoEvent, bridge, 3)
                    is PurchaseAutoEvent -> ProductBetweenRequest(argument as PurchaseAutoEvent, bridge, 5)
                    is PriceAutoEvent -> ProductBetweenRequest(argument as PriceAutoEvent, bridge, 11)
                    is PromotionScreenEvent -> DeferredEventAction(bridge, 29, argument as PromotionScreenEvent)
                    is CartSummary -> ProductBetweenRequest(bridge, 13, argument as CartSummary)
                    is GenerateBuybackEvent -> DeferredEventAction(bridge, 28, argument as GenerateBuybackEvent)
                    is GenerateSwapEvent -> ProductBetweenRequest(bridge, 2, argument as GenerateSwapEvent)
                    is GenerateLeadEvent -> ProductBetweenRequest(bridge, 6, argument as GenerateLeadEvent)
                    is AccountItemList -> ProductBetweenRequest(argument as AccountItemList, bridge, 12)
                    is GenerateSwapCommissionEvent -> ProductBetweenRequest(bridge, 8, argument as GenerateSwapCommissionEvent)
                    is GenerateBuybackCommissionEvent -> ProductBetweenRequest(argument as GenerateBuybackCommissionEvent, bridge, 1)
                    is CartRemoveItem -> ProductBetweenRequest(argument as CartRemoveItem, bridge, 14)
                    is ProductEventProperties -> ProductBetweenRequest(argument as ProductEventProperties, bridge, 7)
                    is PromotionTapEvent -> DeferredEventAction(bridge, 27, argument as PromotionTapEvent)
                    is ScreenViewEvent -> EventCallbackAction(bridge, 4, argument as ScreenViewEvent)
                    is ItemScreenEvent -> StandaloneEventAction(20, argument as ItemScreenEvent)
                    is OpenAppByDeeplinkEvent -> ProductBetweenRequest(bridge, 10, argument as OpenAppByDeeplinkEvent)
                    is SignUpEventParams -> ProductBetweenRequest(bridge, 0, argument as SignUpEventParams)
                    else -> EventCallbackAction(argument, 5, bridge)
                }.onEvent(BridgeCallback(19, bridge))
            }
        }
        // Every UserProperty, including a UserId, is passed to the UserPropertyTracker before any
        // Firebase call is made.
        28 -> Unit.also {
            (receiver as FirebaseAnalyticsHandler).loggingBridge.let { bridge ->
                argument as UserProperty
                (bridge.propertyTracker as UserPropertyTracker).track(argument)
                // These casts come after tracking, so a wrongly typed bridge field throws only
                // once the property has already been tracked.
                val analytics = bridge.analytics as FirebaseAnalytics
                val crashlytics = bridge.crashlytics as FirebaseCrashlytics
                // A UserId sets the same identifier in both Analytics and Crashlytics, and no
                // custom key or user property is written for it.
                if (argument is UserId) {
                    val userId = argument.identifier
                    // FirebaseAnalytics.setUserId (R8 had inlined its measurement call here).
                    analytics.setUserId(userId)
                    crashlytics.setUserId(userId)
                } else {
                    // A CurrentMarket is stored on the bridge and still falls through, so it is
                    // also sent as an ordinary user property.
                    if (argument is CurrentMarket) {
                        bridge.currentMarket = argument
                    }
                    // The property name comes from the property's type, and the value is sent in
                    // its toString form.
                    val type = argument.type
                    val propertyName = type.propertyName
                    val value = argument.value.toString()
                    // FirebaseAnalytics.setUserProperty (R8 had inlined its measurement call here).
                    analytics.setUserProperty(propertyName, value)
                    // Crashlytics gets the same name and string as Analytics, but they are read
                    // again from the argument instead of reusing the locals.
                    crashlytics.setCustomKey(type.propertyName, argument.value.toString())
                }
            }
        }
        else -> throw IllegalArgumentException("Unknown kind $opcode")
    }
}
