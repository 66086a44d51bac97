/*
 * Lists the checkout origins, each tied to a fixed string that getValue returns unchanged, e.g.
 * CHECKOUT_BILLING gives "android-checkout-billing".
 */
package address3;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum CheckoutSource {

   BUYBACK("android-buyback"),
   CHECKOUT_SHIPPING("android-checkout-shipping"),
   ACCOUNT_SHIPPING("android-account-shipping"),
   CHECKOUT_BILLING("android-checkout-billing"),
   ACCOUNT_BILLING("android-account-billing");

   /**
    * Built once from values() in declaration order; getEntries hands back this same list.
    */
   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
   @NotNull
   private final String value;


   private CheckoutSource(String value) {
      this.value = value;
   }

   @NotNull
   public static EnumEntries getEntries() {
      return ENTRIES;
   }

   @NotNull
   public final String getValue() {
      return this.value;
   }
}
