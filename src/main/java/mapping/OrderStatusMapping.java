package mapping;

import app.cart.util.CartScreenUtils;
import orders.StatusVariant;

/**
 * Lookup tables for switches over the two enums, indexed by ordinal. The case numbers start at 1,
 * so 0 means the constant has no case. Each NoSuchFieldError is swallowed so that a constant
 * missing from a different enum build only drops its case; it does not break the whole class.
 */
public abstract class OrderStatusMapping {
   public static final int[] $SwitchMap$orders$CartScreenUtils;
   public static final int[] $SwitchMap$orders$StatusVariant;

   static {
      int[] statusOrdinals = new int[CartScreenUtils.values().length];

      try {
         statusOrdinals[CartScreenUtils.PAID.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         statusOrdinals[CartScreenUtils.VALIDATED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         statusOrdinals[CartScreenUtils.SHIPPED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         statusOrdinals[CartScreenUtils.DELIVERED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         statusOrdinals[CartScreenUtils.REFUNDED.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         statusOrdinals[CartScreenUtils.CANCELLED.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }

      // Constants not listed here, for example any added later, map to 0 and fall to the switch
      // default.
      $SwitchMap$orders$CartScreenUtils = statusOrdinals;

      int[] variantOrdinals = new int[StatusVariant.values().length];

      try {
         variantOrdinals[StatusVariant.SUCCESS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         variantOrdinals[StatusVariant.WARNING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         variantOrdinals[StatusVariant.DANGER.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         variantOrdinals[StatusVariant.DEFAULT.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$orders$StatusVariant = variantOrdinals;
   }
}
