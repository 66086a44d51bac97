/*
 * Defers a call on an Activity and a Braze instance as a Kotlin Function0; invoke() passes both to
 * Braze.y0 for selector 0 and to Braze.a for any other selector.
 */
package app.braze.deferred;

import android.app.Activity;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class ActivityBrazeCall implements Function0 {
   // selects the call made by invoke()
   public final int i;
   public ActivityBrazeCall(Activity activity, Braze braze, int i) { this.i = i;
    this.name = activity;
    this.value = braze;
  }
   /**
    * name holds the Activity and value the Braze instance, and invoke() passes them in that order.
    */
   public final Activity name;
   public final Braze value;
   @Override public final Object invoke() {
   switch (i) {
   case 0: return Braze.y0(name, value);
   default: return Braze.a(name, value);
   }
}
}
