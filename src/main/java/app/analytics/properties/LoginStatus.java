/*
 * Lists login states, each mapped to the lowercase string returned by getRawValue: "notlogged" or
 * "loggedcustomer". getEntries gives the constants in declaration order.
 */
package app.analytics.properties;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LoginStatus {
   NOT_LOGGED("notlogged"),
   LOGGED_CUSTOMER("loggedcustomer");

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   @NotNull
   private final String rawValue;

   private LoginStatus(String rawValue) {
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
}
