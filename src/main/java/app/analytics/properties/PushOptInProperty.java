/*
 * Wraps the PUSH_OPT_IN user property as a boolean. It stores the flag in both the base value and
 * optedIn, and its value methods and equality read optedIn.
 */
package app.analytics.properties;

import app.text.BuilderUtils;

public final class PushOptInProperty extends UserProperty {
   public final boolean optedIn;

   public PushOptInProperty(boolean optedIn) {
      super(UserPropertyKey.PUSH_OPT_IN, optedIn);
      this.optedIn = optedIn;
   }

   @Override
   public final Object getValue() {
      return this.optedIn;
   }

   @Override
   public String toString() {
      return BuilderUtils.appendBooleanAndString(new StringBuilder("PushOptIn(value="), this.optedIn, ")");
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(this.optedIn);
   }

   /**
    * Two instances are equal only when both are PushOptInProperty and hold the same flag. The
    * inherited type and value fields are not compared.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof app.analytics.properties.PushOptInProperty)) {
         return false;
      } else {
         app.analytics.properties.PushOptInProperty that = (app.analytics.properties.PushOptInProperty)other;
         return this.optedIn == that.optedIn;
      }
   }
}
