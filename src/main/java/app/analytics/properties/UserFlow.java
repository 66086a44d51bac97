package app.analytics.properties;

import app.collections4.ObservableList;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UserFlow {
   ONBOARDING,
   PROFILE;

   /**
    * Cached list of both flows, in declaration order.
    */
   private static final ObservableList $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static ObservableList getEntries() {
      return $ENTRIES;
   }
}
