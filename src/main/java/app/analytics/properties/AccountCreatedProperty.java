/*
 * Reports that the user account has been created. The constructor passes USER_ACCOUNT_CREATED and
 * Boolean.TRUE to UserProperty and sets isCreated to true, so any two instances are equal and
 * share one hash code.
 */
package app.analytics.properties;

import app.text.BuilderUtils;

public final class AccountCreatedProperty extends UserProperty {
   public final boolean isCreated;

   /**
    * getValue is not overridden here, so the inherited method returns the stored Boolean.TRUE.
    */
   public AccountCreatedProperty() {
      super(UserPropertyKey.USER_ACCOUNT_CREATED, Boolean.TRUE);
      this.isCreated = true;
   }

   @Override
   public String toString() {
      return BuilderUtils.appendBooleanAndString(new StringBuilder("AccountCreated(isCreated="), this.isCreated, ")");
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(this.isCreated);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof app.analytics.properties.AccountCreatedProperty)) {
         return false;
      } else {
         app.analytics.properties.AccountCreatedProperty that = (app.analytics.properties.AccountCreatedProperty)other;
         return this.isCreated == that.isCreated;
      }
   }
}
