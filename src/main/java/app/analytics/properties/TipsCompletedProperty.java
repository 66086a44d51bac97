/*
 * Holds the TIPS_COMPLETED user property as an int count. The count is passed boxed to
 * UserProperty and also kept in count; getValue, toString, equals and hashCode read count, so
 * instances with the same count are equal and hash alike.
 */
package app.analytics.properties;

import app.permission.CommonUtils;

public final class TipsCompletedProperty extends UserProperty {
   public final int count;

   /**
    * There is no range check, so negative or zero counts are stored and reported as given.
    */
   public TipsCompletedProperty(int count) {
      super(UserPropertyKey.TIPS_COMPLETED, count);
      this.count = count;
   }

   @Override
   public final Object getValue() {
      return this.count;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("TipsCompleted(value=");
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
      } else if (!(other instanceof app.analytics.properties.TipsCompletedProperty)) {
         return false;
      } else {
         app.analytics.properties.TipsCompletedProperty that = (app.analytics.properties.TipsCompletedProperty)other;
         return this.count == that.count;
      }
   }
}
