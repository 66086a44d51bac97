package app.ui;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

public enum Severity {
   DEFAULT,
   WARNING,
   ERROR,
   SUCCESS;
   /**
    * Built once from values(), so the list follows declaration order.
    */
   private static final ObservableList entries = com.bumptech.glide.d_2.e(values());

   @NotNull
   public static ObservableList getEntries() {
      return entries;
   }
}
