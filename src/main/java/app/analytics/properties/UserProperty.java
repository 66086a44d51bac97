/*
 * Base for typed user properties. It pairs a UserPropertyKey with an untyped value, and its
 * toString prints both through getValue, so a subclass override of getValue is respected.
 */
package app.analytics.properties;

public abstract class UserProperty {
   public final UserPropertyKey type;
   public final Object value;

   public UserProperty(UserPropertyKey type, Object value) {
      this.type = type;
      this.value = value;
   }

   public Object getValue() {
      return this.value;
   }

   @Override
   public String toString() {
      Object currentValue = this.getValue();
      return "name=" + this.type + " - value=" + currentValue;
   }
}
