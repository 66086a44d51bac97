/*
 * Lists the two deployment environments, each carrying the string getRawValue returns, such as
 * "pre-production" for PREPROD.
 */
package app.config9;

import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum Environment2 {
   PROD("production"),
   PREPROD("pre-production");

   private static final EnumEntries $ENTRIES;
   @NotNull
   private final String rawValue;

   private Environment2(String rawValue) {
      this.rawValue = rawValue;
   }

   @NotNull
   public final String getRawValue() {
      return this.rawValue;
   }

   @NotNull
   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   static {
      // Built once when the enum loads, so getEntries returns the same list in declaration order.
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }
}
