package app.braze.deferred;

import android.content.Intent;

import com.braze.Braze;
import com.braze.BrazeBootReceiver;
import com.braze.BrazeFlushPushDeliveryReceiver;
import org.koin.core.parameter.ParametersHolderKt;

import kotlin.jvm.functions.Function0;

public final class IntentReceiverCall implements Function0 {
   // selects the call made by invoke()
   public final int i;
   /**
    * Selector 0 to 3 picks a call; any other value takes the default.
    */
   public IntentReceiverCall(Intent intent, int i) { this.i = i;
    this.intent = intent;}
   public final Intent intent;
   @Override public final Object invoke() {
   switch (i) {
   case 0: return Braze.E2(intent);
   case 1: return BrazeBootReceiver.c(intent);
   case 2: return BrazeBootReceiver.b(intent);
   case 3: return BrazeFlushPushDeliveryReceiver.a(intent);
   // The fallback takes every selector outside 0 to 3.
   default: return ParametersHolderKt.parametersOf(intent);
   }
}
}
