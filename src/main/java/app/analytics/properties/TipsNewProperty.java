/*
 * Holds the TIPS_NEW user property as an int count. The count goes boxed to UserProperty and also
 * into count, which getValue, toString, equals and hashCode read, so equal counts mean equal
 * objects.
 */
package app.analytics.properties;

import app.permission.CommonUtils;

public final class TipsNewProperty extends UserProperty {
   public final int count;

   /**
    * There is no range check, so negative or zero counts are stored and reported as given.
    */
   public TipsNewProperty(int count) {
      super(UserPropertyKey.TIPS_NEW, count);
      this.count = count;
   }

   @Override
   public final Object getValue() {
      return this.count;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("TipsNew(value=");
      return CommonUtils.appendIntAndString(this.count, ")", builder);
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.count);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof app.analytics.properties.TipsNewProperty)) {
         return false;
      } else {
         app.analytics.properties.TipsNewProperty that = (app.analytics.properties.TipsNewProperty)other;
         return this.count == that.count;
      }
   }
}
