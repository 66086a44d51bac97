/*
 * Builds two tables that turn enum ordinals into switch case numbers.
 * $SwitchMap$orders$CartScreenUtils maps OrderStatus PAID, VALIDATED, SHIPPED, DELIVERED, REFUNDED
 * and CANCELLED to 1 through 6. $SwitchMap$orders$StatusVariant maps BannerTone SUCCESS, WARNING,
 * DANGER and DEFAULT to 1 through 4. Any other constant's slot stays 0.
 */
package mapping;

import app.order.BannerTone;
import app.order.OrderStatus;
// The lost orders enums are the built app.order.OrderStatus and app.order.BannerTone: the two
// enums that this package's OrderLineMapper switches over, with these six and four constants.

public abstract class OrderStatusMapping {
   public static final int[] $SwitchMap$orders$CartScreenUtils;
   public static final int[] $SwitchMap$orders$StatusVariant;

   static {
      // The table is sized from values(), so every ordinal has a slot even for constants not
      // listed here.
      int[] statusOrdinals = new int[OrderStatus.values().length];

      try {
         // Each assignment has its own try, so a constant missing at run time leaves only its own
         // slot at 0 instead of failing class setup.
         statusOrdinals[OrderStatus.PAID.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         statusOrdinals[OrderStatus.VALIDATED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         statusOrdinals[OrderStatus.SHIPPED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         statusOrdinals[OrderStatus.DELIVERED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         statusOrdinals[OrderStatus.REFUNDED.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         statusOrdinals[OrderStatus.CANCELLED.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$orders$CartScreenUtils = statusOrdinals;

      // Same scheme for BannerTone. For example, DANGER's ordinal slot holds 3 and DEFAULT's holds
      // 4.
      int[] variantOrdinals = new int[BannerTone.values().length];

      try {
         variantOrdinals[BannerTone.SUCCESS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         variantOrdinals[BannerTone.WARNING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         variantOrdinals[BannerTone.DANGER.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         variantOrdinals[BannerTone.DEFAULT.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$orders$StatusVariant = variantOrdinals;
   }
}
