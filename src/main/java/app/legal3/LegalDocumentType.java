package app.legal3;

import app.collections4.ObservableList;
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
    * Built once from values() when the class loads, and getEntries always returns that same
    * object.
    */
   private static final ObservableList entries = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static ObservableList getEntries() {
      return entries;
   }
}
