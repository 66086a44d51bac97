/*
 * Holds a BrazeConfig and a selector so a call on that config can run later through invoke(): 0
 * goes to Braze.S, 1 to Braze.Companion.B, and every other value to
 * RuntimeAppConfigurationProvider.a.
 */
package app.braze.deferred;

import com.braze.Braze;
import com.braze.configuration.BrazeConfig;
import com.braze.configuration.RuntimeAppConfigurationProvider;

import kotlin.jvm.functions.Function0;

public final class BrazeConfigCall implements Function0 {
   // selects the call made by invoke()
   public final int i;
   public BrazeConfigCall(BrazeConfig config, int i) {this.i = i;
    this.config = config;}
   public final BrazeConfig config;
   @Override public final Object invoke() {
   switch (i) {
   case 0: return Braze.S(config);
   case 1: return Braze.Companion.B(config);
   default: return RuntimeAppConfigurationProvider.a(config);
   }
}
}
