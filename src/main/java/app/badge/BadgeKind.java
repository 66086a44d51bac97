/*
 * Enumerates two badge kinds, each fixed at construction to one int from ResourceIds that
 * getColorAttribute returns unchanged; getEntries hands back one entries list built once from
 * values() at class load.
 */
package app.badge;

import kotlin.enums.EnumEntries;

import app.resources5.ResourceIds;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BadgeKind {
   REGULAR(ResourceIds.border_static_success_hi),
   BUYBACK(ResourceIds.border_static_brand_mid);

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   private final int colorAttribute;

   private BadgeKind(int colorAttribute) {
      this.colorAttribute = colorAttribute;
   }

   @NotNull
   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public final int getColorAttribute() {
      return this.colorAttribute;
   }
}
