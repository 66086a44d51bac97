/*
 * Enumerates user property keys, each tied to the snake_case name that getPropertyName returns.
 * toString returns that same name, so string concatenation such as UserProperty.toString prints
 * "name=push_opt_in_user" rather than the constant name PUSH_OPT_IN.
 */
package app.analytics.properties;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UserPropertyKey {
   BM_ID("bm_id"),
   CRM_ID("crm_id"),
   USER_TYPE("user_type"),
   /**
    * The property name here drops the USER_ prefix of the constant name.
    */
   USER_ACCOUNT_CREATION_DATE("account_creation_date"),
   USER_ACCOUNT_CREATED("account_created"),
   AUTO_SELECTED_MARKET("auto_selected_market"),
   CURRENT_MARKET("current_market"),
   MARKET_LANGUAGE("market_language"),
   MARKET_SELECTION_SOURCE("market_selection_source"),
   /**
    * The name adds a _user suffix that the constant lacks, and AB_TEST maps to "abtest" with no
    * underscore. Derive strings with getPropertyName or toString, not name().
    */
   PUSH_OPT_IN("push_opt_in_user"),
   IS_BACK_MAKER("is_back_maker"),
   ESTIMATED_DEVICE_BRAND("estimated_device_brand"),
   ESTIMATED_DEVICE_NAME("estimated_device_name"),
   ESTIMATED_DEVICE_CAPACITY("estimated_device_capacity"),
   TESTED_DEVICE_BRAND("tested_device_brand"),
   TESTED_DEVICE_NAME("tested_device_name"),
   TESTED_DEVICE_CAPACITY("tested_device_capacity"),
   AB_TEST("abtest"),
   OS_LANGUAGE("os_language"),
   TIPS_REMAINING("tips_remaining"),
   TIPS_COMPLETED("tips_completed"),
   TIPS_NEW("tips_new");

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   @NotNull
   private final String propertyName;

   private UserPropertyKey(String propertyName) {
      this.propertyName = propertyName;
   }

   @NotNull
   public final String getPropertyName() {
      return this.propertyName;
   }

   @Override
   @NotNull
   public String toString() {
      return this.propertyName;
   }

   @NotNull
   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
