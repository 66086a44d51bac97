/*
 * Holds an Intent and a Braze instance for a later call: invoke() forwards them to Braze.G1 when
 * the selector is 0 and to Braze.j1 otherwise, returning that method's result.
 */
package app.braze.deferred;

import android.content.Intent;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class IntentBrazeCall implements Function0 {
   // selects the call made by invoke()
   public final int i;
   public IntentBrazeCall(Intent intent, Braze braze, int i) { this.i = i;
    this.name = intent;
    this.value = braze;
  }
   public final Intent name;
   public final Braze value;
   @Override public final Object invoke() {
   switch (i) {
   case 0: return Braze.G1(name, value);
   default: return Braze.j1(name, value);
   }
}
}
