package app.analytics.properties;

import app.collections4.ObservableList;

import com.bumptech.glide.d_2;

import org.jetbrains.annotations.NotNull;

public enum UserFlow {
   ONBOARDING,
   PROFILE;

   /**
    * Cached list of both flows, in declaration order.
    */
   private static final ObservableList $ENTRIES = d_2.e(values());

   @NotNull
   public static ObservableList getEntries() {
      return $ENTRIES;
   }
}
