package address3;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/**
 * Declaration order fixes each constant's ordinal, which the mapping arrays index by.
 */
public enum AddressType {

   SOURCING,
   SHIPPING,
   BILLING;

   /**
    * Built once from values() when the class initialises and returned as the same object on every
    * call.
    */
   private static final ObservableList ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static ObservableList getEntries() {
      return ENTRIES;
   }
}
