/*
 * Defers one of ten single-Activity calls as a Kotlin Function0. The selector fixed at
 * construction picks a static method on the lifecycle listener, the in-app message manager or l1_2
 * each time invoke() runs, and that method's return value is handed back unchanged.
 */
package app.braze.deferred;

import android.app.Activity;

import bo.app.l1_2;

import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class ActivityCall implements Function0 {
   // selects the call made by invoke()
   public final int i;
   public ActivityCall(int i, Activity activity) { this.i = i;
    this.activity = activity;
  }
   public final Activity activity;
   @Override public final Object invoke() {
   // Selectors 0–4 go to the lifecycle listener, 5–7 to the in-app message manager and 8 to
   // l1_2.b; any other value, including negatives or 12, reaches l1_2.d rather than failing.
   switch (i) {
   case 0: return BrazeActivityLifecycleCallbackListener.a(activity);
   case 1: return BrazeActivityLifecycleCallbackListener.c(activity);
   case 2: return BrazeActivityLifecycleCallbackListener.f(activity);
   case 3: return BrazeActivityLifecycleCallbackListener.d(activity);
   case 4: return BrazeActivityLifecycleCallbackListener.b(activity);
   case 5: return BrazeInAppMessageManager.i0(activity);
   case 6: return BrazeInAppMessageManager.P(activity);
   case 7: return BrazeInAppMessageManager.W(activity);
   case 8: return l1_2.b(activity);
   default: return l1_2.d(activity);
   }
}
}
