/*
 * Names two user flows, ONBOARDING and PROFILE, which carry no data. getEntries returns them as a
 * Kotlin EnumEntries list.
 */
package app.analytics.properties;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UserFlow {
   ONBOARDING,
   PROFILE;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
