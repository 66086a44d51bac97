package app.braze.deferred;

import android.content.Intent;

import com.braze.Braze;
import com.braze.BrazeBootReceiver;
import com.braze.BrazeFlushPushDeliveryReceiver;

import kotlin.jvm.functions.Function0;

/**
 * The library cases 0 to 3 of the R8 lambda group IntentReceiverCall (moved out of it, bodies
 * unchanged): intent calls of the Braze SDK, which R8 had merged with the app's case. Nothing in the
 * app creates them (the served Braze SDK holds its own), so this file is kept out of the build; it
 * calls lost-name library members.
 */
public final class LibraryIntentReceiverCall implements Function0 {
   // selects the call made by invoke()
   public final int i;
   public LibraryIntentReceiverCall(Intent intent, int i) { this.i = i;
    this.intent = intent;}
   public final Intent intent;
   @Override public final Object invoke() {
   switch (i) {
   case 0: return Braze.E2(intent);
   case 1: return BrazeBootReceiver.c(intent);
   case 2: return BrazeBootReceiver.b(intent);
   case 3: return BrazeFlushPushDeliveryReceiver.a(intent);
   default: throw new IllegalArgumentException("Unknown library index " + i);
   }
}
}
