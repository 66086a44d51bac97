/*
 * Lists the recommendation kinds as they appear in JSON: Moshi matches each constant by the name
 * in its @Json annotation, not by the constant's own name. mapToDomain() turns each kind into the
 * RecommendationSlot of the same name, switching on ordinal(), so the declaration order matters.
 */
package app.crosssell;

import com.squareup.moshi.Json;

import app.listing.RecommendationSlot;
import app.mapper.DomainMappable;

import kotlin.enums.EnumEntries;

import kotlin.NoWhenBranchMatchedException;


import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum RecommendationType implements DomainMappable {
  @Json(name = "cousinsUp")
  COUSINS,
  @Json(name = "crossSellWeb")
  CROSS_SELL_WEB,
  @Json(name = "crossSellTwo")
  CROSS_SELL_TWO,
  @Json(name = "crossSellProtection")
  CROSS_SELL_PROTECTION,
  @Json(name = "recentlyViewed")
  RECENTLY_VIEWED,
  @Json(name = "bundles")
  BUNDLE;

  /**
   * Built once from values() in declaration order; getEntries() returns this same list each time.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static final CardTypeMapper Companion = CardTypeMapper.INSTANCE;

  @NotNull
  public static EnumEntries getEntries() {
    return RecommendationType.$ENTRIES;
  }

  @Override
  @NotNull
  public RecommendationSlot mapToDomain() {
    RecommendationSlot slot;
    NoWhenBranchMatchedException error;
    // Ordinal 0 (COUSINS, read from "cousinsUp") gives RecommendationSlot.COUSINS, and so on down
    // to 5 (BUNDLE); reordering the constants without reordering these cases would shift every
    // mapping.
    switch (this.ordinal()) {
      case 0:
        slot = RecommendationSlot.COUSINS;
        break;
      case 1:
        slot = RecommendationSlot.CROSS_SELL_WEB;
        break;
      case 2:
        slot = RecommendationSlot.CROSS_SELL_TWO;
        break;
      case 3:
        slot = RecommendationSlot.CROSS_SELL_PROTECTION;
        break;
      case 4:
        slot = RecommendationSlot.RECENTLY_VIEWED;
        break;
      case 5:
        slot = RecommendationSlot.BUNDLE;
        break;
      // Not reached for the six declared constants; it would only fire for a constant added
      // without its own case.
      default:
        error = new NoWhenBranchMatchedException();
        throw error;
    }

    return slot;
  }

  /**
   * Gives the same result as mapToDomain(), which returns a slot for every declared constant.
   */
  @NotNull
  public RecommendationSlot mapToDomainNotNull() {
    return mapToDomain();
  }
}
