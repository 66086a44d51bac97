/*
 * Lists fulfilment types for JSON mapping. Moshi maps DELIVERY to "delivery", while UNKOWN has no
 * @Json name and uses its constant name; Companion is a static instance.
 */
package app.orders2;

import kotlin.enums.EnumEntries;
import com.squareup.moshi.Json;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum FulfilmentType {
   @Json(
      name = "delivery"
   )
   DELIVERY,
   UNKOWN;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   @NotNull
   public static final FulfilmentTypeCompanion Companion = new FulfilmentTypeCompanion();

   @NotNull
   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
