/*
 * Packs one of thirty parameterless static calls into a Kotlin Function0 chosen by a single int.
 * invoke() switches on the selector and returns whatever the chosen method on Braze,
 * Braze.Companion, the lifecycle listener, the boot receiver or BrazeUser returns. No other state
 * is held, so an instance makes the same call on every invoke().
 */
package app.braze.deferred;

import com.braze.Braze;
import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.BrazeBootReceiver;
import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class BrazeNoArgCall implements Function0 {
   // selects the call made by invoke()
   public final int i;
   public BrazeNoArgCall(int i) { this.i = i; }
   @Override public final Object invoke() {
   // Selectors 0–3 hit Braze, 4–10 Braze.Companion, 11 the lifecycle listener, 12 the boot
   // receiver and 13–28 BrazeUser; anything else, e.g. 29 or -1, ends at BrazeUser.G, so an
   // out-of-range selector never throws here.
   switch (i) {
   case 0: return Braze.n();
   case 1: return Braze.s2();
   case 2: return Braze.i0();
   case 3: return Braze.w0();
   case 4: return Braze.Companion.C();
   case 5: return Braze.Companion.p();
   case 6: return Braze.Companion.l();
   case 7: return Braze.Companion.y();
   case 8: return Braze.Companion.F();
   case 9: return Braze.Companion.t();
   case 10: return Braze.Companion.E();
   case 11: return BrazeActivityLifecycleCallbackListener.h();
   case 12: return BrazeBootReceiver.a();
   case 13: return BrazeUser.E();
   case 14: return BrazeUser.q();
   case 15: return BrazeUser.d0();
   case 16: return BrazeUser.S();
   case 17: return BrazeUser.t();
   case 18: return BrazeUser.y();
   case 19: return BrazeUser.z();
   case 20: return BrazeUser.u();
   case 21: return BrazeUser.a();
   case 22: return BrazeUser.w();
   case 23: return BrazeUser.r();
   case 24: return BrazeUser.e();
   case 25: return BrazeUser.k();
   case 26: return BrazeUser.T();
   case 27: return BrazeUser.W();
   case 28: return BrazeUser.c0();
   default: return BrazeUser.G();
   }
}
}
