/*
 * Defers a call on a Class object: invoke() sends the stored type to Braze.s for selector 0,
 * Braze.Z0 for 1, and d6_2.d, d6_2.b or d6_2.c for 2, 3 and any other value.
 */
package app.braze.deferred;

import bo.app.d6_2;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class ClassCall implements Function0 {
   // selects the call made by invoke()
   public final int i;
   public ClassCall(int i, Class type) { this.i = i;
    this.type = type;
  }
   public final Class type;
   @Override public final Object invoke() {
   switch (i) {
   case 0: return Braze.s(type);
   case 1: return Braze.Z0(type);
   case 2: return d6_2.d(type);
   case 3: return d6_2.b(type);
   default: return d6_2.c(type);
   }
}
}
