/*
 * Builds a table that turns AuthEvent ordinals into switch case numbers: 1 for USER_SIGNED_IN, 2
 * for USER_SIGNED_UP, and 0 for any other constant.
 */
package app.cart.sync;

import app.navigation7.AuthEvent;

public abstract class AuthEventMapping {
   public static final int[] $SwitchMap$auth$AuthEvent;

   static {
      int[] eventOrdinals = new int[AuthEvent.values().length];

      try {
         // If the constant is missing at run time, NoSuchFieldError is caught and only that slot
         // stays 0.
         eventOrdinals[AuthEvent.USER_SIGNED_IN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         eventOrdinals[AuthEvent.USER_SIGNED_UP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$auth$AuthEvent = eventOrdinals;
   }
}
