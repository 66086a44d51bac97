/*
 * Turns one of thirty parameterless static calls into a Kotlin Function0. The selector fixed at
 * construction picks a method on Braze, Braze.Companion, the lifecycle listener, BrazeUser,
 * BrazeConfig.Builder or BrazeConfigurationProvider each time invoke() runs, and its result is
 * returned as an Object.
 */
package app.braze.deferred;

import com.braze.Braze;
import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.BrazeUser;
import com.braze.configuration.BrazeConfig;
import com.braze.configuration.BrazeConfigurationProvider;

import kotlin.jvm.functions.Function0;

public final class BrazeStaticCall implements Function0 {
   // selects the call made by invoke()
   public final int i;
   /**
    * The numbering is separate from BrazeNoArgCall's: selector 0 here calls Braze.k0, not Braze.n.
    */
   public BrazeStaticCall(int i) { this.i = i; }
   @Override public final Object invoke() {
   // 0–2 call Braze, 3–21 Braze.Companion, 22 the lifecycle listener, 23 BrazeUser, 24–25
   // BrazeConfig.Builder and 26–28 BrazeConfigurationProvider; every other value, such as 40, goes
   // to BrazeConfigurationProvider.g instead of failing.
   switch (i) {
   case 0: return Braze.k0();
   case 1: return Braze.e1();
   case 2: return Braze.e0();
   case 3: return Braze.Companion.o();
   case 4: return Braze.Companion.r();
   case 5: return Braze.Companion.g();
   case 6: return Braze.Companion.j();
   case 7: return Braze.Companion.d();
   case 8: return Braze.Companion.q();
   case 9: return Braze.Companion.k();
   case 10: return Braze.Companion.z();
   case 11: return Braze.Companion.a();
   case 12: return Braze.Companion.n();
   case 13: return Braze.Companion.e();
   case 14: return Braze.Companion.x();
   case 15: return Braze.Companion.s();
   case 16: return Braze.Companion.i();
   case 17: return Braze.Companion.m();
   case 18: return Braze.Companion.h();
   case 19: return Braze.Companion.v();
   case 20: return Braze.Companion.D();
   case 21: return Braze.Companion.f();
   case 22: return BrazeActivityLifecycleCallbackListener.g();
   case 23: return BrazeUser.M();
   case 24: return BrazeConfig.Builder.a();
   case 25: return BrazeConfig.Builder.c();
   case 26: return BrazeConfigurationProvider.p();
   case 27: return BrazeConfigurationProvider.h();
   case 28: return BrazeConfigurationProvider.j();
   default: return BrazeConfigurationProvider.g();
   }
}
}
