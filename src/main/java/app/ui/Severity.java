/*
 * Four severity levels; the entries list is built once from values() and getEntries returns that
 * same list.
 */
package app.ui;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum Severity {
   DEFAULT,
   WARNING,
   ERROR,
   SUCCESS;
   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries getEntries() {
      return entries;
   }
}
