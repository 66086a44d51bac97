/*
 * Names the one supported platform, ANDROID, whose getRawValue is "android"; getEntries returns a
 * list of all constants built once at class load.
 */
package app.config9;

import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum Platform {
   ANDROID("android");

   private static final EnumEntries $ENTRIES;
   @NotNull
   private final String rawValue;

   private Platform(String rawValue) {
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
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }
}
