/*
 * Bundles thirty deferred calls behind one Kotlin Function0. Selector 0 loads the module that
 * ResultKt.module builds from AppModuleSetup(0) through PagerHelper.loadModules and returns Unit,
 * while 1 to 28 and any other value return the result of a parameterless Braze static.
 */
package app.di;

import com.braze.Braze;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import loader.PagerHelper;

import dsl.ResultKt;

public final class BrazeCallFunction implements Function0 {
   // selects the call made by invoke()
   public final int i;
   public BrazeCallFunction(int i) { this.i = i; }
   @Override public final Object invoke() {
   switch (i) {
   // LazyBrazeHolder wraps this selector in a Lazy, so the module loading runs on the first access
   // of that Lazy's value and is not repeated once it has succeeded.
   case 0: {
      PagerHelper.loadModules(ResultKt.module(new AppModuleSetup(0)));
      return Unit.INSTANCE;
   }
   case 1: return Braze.Q0();
   case 2: return Braze.h1();
   case 3: return Braze.b();
   case 4: return Braze.n0();
   case 5: return Braze.k();
   case 6: return Braze.T0();
   case 7: return Braze.u0();
   case 8: return Braze.N();
   case 9: return Braze.P1();
   case 10: return Braze.z2();
   case 11: return Braze.B();
   case 12: return Braze.L0();
   case 13: return Braze.F0();
   case 14: return Braze.t1();
   case 15: return Braze.H();
   case 16: return Braze.A2();
   case 17: return Braze.Q();
   case 18: return Braze.I2();
   case 19: return Braze.o2();
   case 20: return Braze.a0();
   case 21: return Braze.D();
   case 22: return Braze.C();
   case 23: return Braze.x2();
   case 24: return Braze.z();
   case 25: return Braze.p0();
   case 26: return Braze.d1();
   case 27: return Braze.O1();
   case 28: return Braze.V();
   // Any selector outside 0–28, such as 30 or -1, calls Braze.G0 rather than failing.
   default: return Braze.G0();
   }
}
}
