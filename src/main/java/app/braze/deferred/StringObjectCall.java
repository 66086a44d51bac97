/*
 * Defers a call on a string and an untyped object, choosing by selector among BrazeUser.Z and
 * BrazeUser.A (0, 1), CachedConfigurationProvider.f, .c and .d (2–4), and ne_2.b (5) or ne_2.d
 * (any other value).
 */
package app.braze.deferred;

import bo.app.ne_2;

import com.braze.BrazeUser;
import com.braze.configuration.CachedConfigurationProvider;

import kotlin.jvm.functions.Function0;

public final class StringObjectCall implements Function0 {
   // selects the call made by invoke()
   public final int i;
   public StringObjectCall(String text, int i, Object object) { this.i = i;
    this.text = text;
    this.name = object;
  }
   public final String text;
   public final Object name;
   @Override public final Object invoke() {
   // Selectors 0–4 pass the object before the string; the ne_2 targets take the string first.
   switch (i) {
   case 0: return BrazeUser.Z(name, text);
   case 1: return BrazeUser.A(name, text);
   case 2: return CachedConfigurationProvider.f(name, text);
   case 3: return CachedConfigurationProvider.c(name, text);
   case 4: return CachedConfigurationProvider.d(name, text);
   case 5: return ne_2.b(text, name);
   default: return ne_2.d(text, name);
   }
}
}
