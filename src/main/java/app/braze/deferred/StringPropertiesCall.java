/*
 * Holds a string and a BrazeProperties so that invoke() can later pass them to Braze.F1 for
 * selector 0 or to z0_2.b for every other selector; name holds the properties and text the string.
 */
package app.braze.deferred;

import bo.app.z0_2;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;

import kotlin.jvm.functions.Function0;

public final class StringPropertiesCall implements Function0 {
   // selects the call made by invoke()
   public final int i;
  public StringPropertiesCall(String text, BrazeProperties properties, int i) { this.i = i;
    this.text = text;
    this.name = properties;
  }
   public final BrazeProperties name;
   public final String text;
   @Override public final Object invoke() {
   switch (i) {
   case 0: return Braze.F1(text, name);
   default: return z0_2.b(text, name);
   }
}
}
