/*
 * Wraps a Set with a selector so that invoke() can pass it to
 * BrazeActivityLifecycleCallbackListener.e for 0, bd_2.b for 1, or g6_2.b for any other value,
 * returning that call's result.
 */
package app.braze.deferred;

import bo.app.bd_2;
import bo.app.g6_2;

import com.braze.BrazeActivityLifecycleCallbackListener;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class SetCall implements Function0 {
   // selects the call made by invoke()
   public final int i;
   public SetCall(int i, Set set) { this.i = i;
    this.set = set;
  }
   public final Set set;
   @Override public final Object invoke() {
   switch (i) {
   case 0: return BrazeActivityLifecycleCallbackListener.e(set);
   case 1: return bd_2.b(set);
   default: return g6_2.b(set);
   }
}
}
