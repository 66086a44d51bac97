package app.braze.deferred;

import android.content.Intent;

import org.koin.core.parameter.ParametersHolderKt;

import kotlin.jvm.functions.Function0;

public final class IntentReceiverCall implements Function0 {
   // selects the call made by invoke()
   public final int i;
   /**
    * Selectors 0 to 3 (the Braze SDK's own intent calls) live in the kept-out library part
    * LibraryIntentReceiverCall (outside the build) and no app code creates them; any other value
    * takes the default.
    */
   public IntentReceiverCall(Intent intent, int i) { this.i = i;
    this.intent = intent;}
   public final Intent intent;
   @Override public final Object invoke() {
   switch (i) {
   case 0:
   case 1:
   case 2:
   case 3:
      throw new IllegalArgumentException("Unknown index " + i);
   // The fallback takes every selector outside 0 to 3.
   default: return ParametersHolderKt.parametersOf(intent);
   }
}
}
