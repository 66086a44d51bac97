/*
 * Wraps the IS_BACK_MAKER user property as a boolean. The flag is stored boxed in the base value
 * and also in isBackMaker; getValue, toString, equals and hashCode all read the typed field.
 */
package app.analytics.properties;

import app.text.BuilderUtils;

public final class BackMakerProperty extends UserProperty {
   public final boolean isBackMaker;

   public BackMakerProperty(boolean isBackMaker) {
      super(UserPropertyKey.IS_BACK_MAKER, isBackMaker);
      this.isBackMaker = isBackMaker;
   }

   /**
    * Boxes the typed field, so the result matches the value the constructor gave to UserProperty.
    */
   @Override
   public final Object getValue() {
      return this.isBackMaker;
   }

   @Override
   public String toString() {
      return BuilderUtils.appendBooleanAndString(new StringBuilder("IsBackMaker(value="), this.isBackMaker, ")");
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(this.isBackMaker);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof app.analytics.properties.BackMakerProperty)) {
         return false;
      } else {
         app.analytics.properties.BackMakerProperty that = (app.analytics.properties.BackMakerProperty)other;
         return this.isBackMaker == that.isBackMaker;
      }
   }
}
