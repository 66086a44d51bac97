/*
 * Defers a call that takes a string, a flag and either a Braze instance or a second string. The
 * constructor used fixes the selector, 0 for the Braze form and 1 for the string form, so the
 * value kept in name always matches the cast that invoke() applies to it.
 */
package app.braze.deferred;

import bo.app.h5_2;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeOrStringCall implements Function0 {
   // selects the call made by invoke()
   public final int i;
   public BrazeOrStringCall(String text, Braze braze, boolean flag) { this.i = 0;
    this.text = text;
    this.name = braze;
    this.value = flag;
  }
  public BrazeOrStringCall(String text, String other, boolean flag) { this.i = 1;
    this.value = flag;
    this.text = text;
    this.name = other;
  }
   public final boolean value;
   public final String text;
   public final Object name;
   @Override public final Object invoke() {
   switch (i) {
   // Argument order differs by target: Braze.o takes the text first, while h5_2.a takes the flag
   // first.
   case 0: return Braze.o(text, (Braze) name, value);
   default: return h5_2.a(value, text, (String) name);
   }
}
}
