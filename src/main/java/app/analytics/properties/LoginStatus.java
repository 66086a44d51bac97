package app.analytics.properties;

import app.collections4.ObservableList;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * The raw values are lower case with no separator.
 */
public enum LoginStatus {
   NOT_LOGGED("notlogged"),
   LOGGED_CUSTOMER("loggedcustomer");

   private static final ObservableList $ENTRIES = EnumEntriesKt.enumEntries(values());
   @NotNull
   private final String rawValue;

   private LoginStatus(String rawValue) {
      this.rawValue = rawValue;
   }

   /**
    * The string sent for this status, not the constant name.
    */
   @NotNull
   public final String getRawValue() {
      return this.rawValue;
   }

   @NotNull
   public static ObservableList getEntries() {
      return $ENTRIES;
   }
}
