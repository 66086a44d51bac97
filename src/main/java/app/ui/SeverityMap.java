/*
 * Translates a Severity ordinal into a switch case number from 1 to 4, in declaration order.
 */
package app.ui;

public abstract class SeverityMap {
   // Maps Severity ordinals to switch case numbers.
   public static final int[] $SwitchMap$app$ui$Severity;

   static {
      int[] ordinals = new int[Severity.values().length];
      // If a constant is missing at runtime, NoSuchFieldError is swallowed and its slot stays 0,
      // which matches no case.
      try {
         ordinals[Severity.DEFAULT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[Severity.WARNING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[Severity.ERROR.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[Severity.SUCCESS.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$app$ui$Severity = ordinals;
   }
}
