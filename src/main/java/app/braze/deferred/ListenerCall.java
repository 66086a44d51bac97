/*
 * Captures a BrazeActivityLifecycleCallbackListener so that a static helper can later run with it
 * as the argument: selector 0 calls the listener class's i, every other selector calls j, and the
 * result becomes invoke()'s value.
 */
package app.braze.deferred;

import com.braze.BrazeActivityLifecycleCallbackListener;

import kotlin.jvm.functions.Function0;

public final class ListenerCall implements Function0 {
   // selects the call made by invoke()
   public final int i;
   public ListenerCall(BrazeActivityLifecycleCallbackListener listener, int i) { this.i = i;
    this.listener = listener;
  }
   public final BrazeActivityLifecycleCallbackListener listener;
   @Override public final Object invoke() {
   switch (i) {
   case 0: return BrazeActivityLifecycleCallbackListener.i(listener);
   default: return BrazeActivityLifecycleCallbackListener.j(listener);
   }
}
}
