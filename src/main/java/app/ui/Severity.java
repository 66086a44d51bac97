package app.ui;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum Severity {
   DEFAULT,
   WARNING,
   ERROR,
   SUCCESS;
   /**
    * Built once from values(), so the list follows declaration order.
    */
   private static final ObservableList entries = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static ObservableList getEntries() {
      return entries;
   }
}
