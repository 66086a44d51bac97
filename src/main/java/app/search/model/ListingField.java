/*
 * Lists the listing attributes requested from search, each carrying its string key. UUID, for
 * example, maps to "id". The entries list is built once in the static initializer in declaration
 * order. ListingFieldsKt.toValueList turns every entry into an Attribute.
 */
package app.search.model;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum ListingField {
   UUID("id"),
   JALNERIO_ID("jalnerioID"),
   TITLE("title"),
   TITLE_MODEL("title_model"),
   IMAGE_1("image1"),
   CURRENCY("currency"),
   PRICE("price"),
   PRICE_NEW("price_new"),
   BRAND("brand"),
   BRAND_CLEAN("brand_clean"),
   CAT_ID("cat_id"),
   CATEGORY_1("category_1"),
   CATEGORY_2("category_2"),
   CATEGORY_3("category_3"),
   MODEL("model"),
   MODEL_CLEAN("model_clean"),
   SPECIAL_OFFER_TYPE("special_offer_type"),
   LIST_VIEW("list_view"),
   OBJECT_ID("objectID"),
   LISTING_ID("listingID"),
   REVIEW_RATING("reviewRating"),
   VARIANT_FIELDS("variant_fields");

   @NotNull
   public static final ListingFieldsKt Companion;
   private static final EnumEntries entries;
   @NotNull
   private final String value;

   static {
      // Entries are captured once, so getEntries returns the same list on every call.
      Companion = new ListingFieldsKt();
      entries = EnumEntriesKt.enumEntries(values());
   }

   private ListingField(String value) {
      this.value = value;
   }

   @NotNull
   public static EnumEntries getEntries() {
      return entries;
   }

   @NotNull
   public final String getValue() {
      return this.value;
   }
}
