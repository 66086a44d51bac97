/*
 * Defers a call on a name and a JSONObject: invoke() hands them to BrazeUser.o for selector 0 and
 * to z0_2.b for any other selector, returning whatever that call gives back.
 */
package app.braze.deferred;

import bo.app.z0_2;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class JsonCall implements Function0 {
   // selects the call made by invoke()
   public final int i;
   public JsonCall(String name, JSONObject json, int i) { this.i = i;
    this.name = name;
    this.json = json;
  }
   public final JSONObject json;
   public final String name;
   @Override public final Object invoke() {
   switch (i) {
   case 0: return BrazeUser.o(name, json);
   default: return z0_2.b(name, json);
   }
}
}
