/*
 * Produces, on invoke(), either the result of BrazeUser.s or z0_2.b for an error code and text, or
 * a two-entry map reporting that code and text under one of two key pairs.
 */
package app.braze.deferred;

import bo.app.z0_2;

import com.braze.BrazeUser;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class BuybackErrorCall implements Function0 {
  @Override public final Object invoke() {
    switch (i) {
      case 0: {
        return BrazeUser.s(code, name);
      }
      case 1: {
        return z0_2.b(name, code);
      }
      case 2: {
        Integer boxedCode = code;
        // Selector 2 uses the buyback-prefixed keys, and the code is boxed to an Integer to go
        // into the map.
        return MapsKt.mapOf(new Pair[]{new Pair("buyback.errorCode", boxedCode), new Pair("buyback.errorDescription", name)});
      }
    }
    // Every selector other than 0, 1 or 2 lands here, e.g. code 404, text "timeout" and selector 3
    // give {description=timeout, errorCode=404}.
    Integer boxedCode = code;
    return MapsKt.mapOf(new Pair[]{new Pair("description", name), new Pair("errorCode", boxedCode)});
  }
  public final String name;
  public final int code;
  // selects the value built by invoke()
  public final int i;
  /**
   * The int here is the error code, not a selector; this form always sets selector 2, so invoke()
   * builds the buyback-keyed map.
   */
  public BuybackErrorCall(int i, String name) { this.i = 2;
    this.code = i;
    this.name = name;
  }
  /**
   * i is the error code and j the selector.
   */
  public BuybackErrorCall(String name, int i, int j) { this.i = j;
    this.name = name;
    this.code = i;
  }
}
