/*
 * The three address kinds in a fixed order, so their ordinals are SOURCING 0, SHIPPING 1 and
 * BILLING 2.
 */
package address3;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum AddressType {

   SOURCING,
   SHIPPING,
   BILLING;

   /**
    * Built once from values(), so getEntries hands back this same list each time.
    */
   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries getEntries() {
      return ENTRIES;
   }
}
