/*
 * Lists nine kinds of legal document and exposes them through a Kotlin EnumEntries list.
 */
package app.legal3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LegalDocumentType {
   TERM_OF_USE,
   TERM_OF_SERVICE,
   TERM_OF_SALE,
   TRADE_IN,
   DATA_PROTECTION,
   COOKIES,
   LEGAL_MENTIONS,
   OTHER_LEGAL_INFORMATION,
   WARRANTY;

   /**
    * Built once when the class loads, so getEntries returns the same list instead of cloning
    * values() on every call.
    */
   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries getEntries() {
      return entries;
   }
}
