/*
 * Single shared CustomerRequestFeature: a BaseLogger identified as Customer Request with its
 * feature key, built with enabled false, ConfigBlock(17) as its config function, and flags 2.
 */
package feature;

import app.buyback.identity.ConfigBlock;

import app.logging.util.BaseLogger;
import app.logging.util.LogIdentifier;

import kotlin.jvm.functions.Function1;

public final class CustomerRequestFeature extends BaseLogger {
   public static final CustomerRequestFeature feature = new CustomerRequestFeature(new LogIdentifier("Customer Request", "com.jalnerio.features.customer-request"), false, new ConfigBlock(17), 2);

   public CustomerRequestFeature(LogIdentifier logIdentifier, boolean enabled, Function1 config, int flags) {
      super(logIdentifier, enabled, config, flags);
   }

}
