/*
 * Declares one shared checkout-recap logger feature, built once at class load from a "checkout"
 * identifier, enabled false, an AppModuleSetup(5) factory and flags 2, all passed unchanged to
 * BaseLogger.
 */
package app.actions;

import app.di.AppModuleSetup;
import app.logging.util.BaseLogger;
import app.logging.util.LogIdentifier;

import kotlin.jvm.functions.Function1;

public final class CheckoutRecapFeature extends BaseLogger {
   public static final CheckoutRecapFeature checkoutRecap = new CheckoutRecapFeature(new LogIdentifier("checkout", "com.jalnerio.ecommerce.checkout.recap"), false, new AppModuleSetup(5), 2);

   public CheckoutRecapFeature(LogIdentifier identifier, boolean enabled, Function1 factory, int flags) {
      super(identifier, enabled, factory, flags);
   }
}
