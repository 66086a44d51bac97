/*
 * Stores a NotificationSubscriptionType and a selector; invoke() passes the type to BrazeUser.L
 * when the selector is 0 and to BrazeUser.J for any other value, then returns that result.
 */
package app.braze.deferred;

import com.braze.BrazeUser;
import com.braze.enums.NotificationSubscriptionType;

import kotlin.jvm.functions.Function0;

public final class SubscriptionTypeCall implements Function0 {
   // selects the call made by invoke()
   public final int i;
   public SubscriptionTypeCall(NotificationSubscriptionType type, int i) { this.i = i;
    this.name = type;
  }
   public final NotificationSubscriptionType name;
   @Override public final Object invoke() {
   switch (i) {
   case 0: return BrazeUser.L(name);
   default: return BrazeUser.J(name);
   }
}
}
