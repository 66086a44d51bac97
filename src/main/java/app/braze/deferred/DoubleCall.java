/*
 * Defers a call that takes two doubles plus either a string key or a Braze instance. The
 * four-argument constructor takes its selector from the caller for the string form, 0 going to
 * BrazeUser.i and 1 to z0_2.b, while the Braze constructor fixes selector 2, which calls Braze.H1
 * with the doubles first.
 */
package app.braze.deferred;

import bo.app.z0_2;

import com.braze.Braze;
import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class DoubleCall implements Function0 {
  @Override public final Object invoke() {
    switch (i) {
      case 0: {
        var second = this.second;
        return BrazeUser.i((String) any, first, second);
      }
      case 1: {
        var second = this.second;
        return z0_2.b((String) any, first, second);
      }
    }
    var second = this.second;
    return Braze.H1(first, second, (Braze) any);
  }
  // selects the call made by invoke()
  public final int i;
  public DoubleCall(String text, double first, double second, int i) { this.i = i;
    this.any = text;
    this.first = first;
    this.second = second;
  }
  /**
   * Fixing selector 2 keeps the Braze instance away from the (String) casts in cases 0 and 1.
   */
  public DoubleCall(double first, double second, Braze braze) { this.i = 2;
    this.first = first;
    this.second = second;
    this.any = braze;
  }
   public final double second;
   public final Object any;
   public final double first;
}
