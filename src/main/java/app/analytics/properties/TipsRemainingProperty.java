/*
 * Holds the TIPS_REMAINING user property as an int count. The count is passed boxed to
 * UserProperty and also kept in count; getValue, toString, equals and hashCode read count, so
 * instances with the same count are equal and hash alike.
 */
package app.analytics.properties;

import app.permission.CommonUtils;

public final class TipsRemainingProperty extends UserProperty {
   public final int count;

   /**
    * There is no range check, so negative or zero counts are stored and reported as given.
    */
   public TipsRemainingProperty(int count) {
      super(UserPropertyKey.TIPS_REMAINING, count);
      this.count = count;
   }

   @Override
   public final Object getValue() {
      return this.count;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("TipsRemaining(value=");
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
      } else if (!(other instanceof app.analytics.properties.TipsRemainingProperty)) {
         return false;
      } else {
         app.analytics.properties.TipsRemainingProperty that = (app.analytics.properties.TipsRemainingProperty)other;
         return this.count == that.count;
      }
   }
}
