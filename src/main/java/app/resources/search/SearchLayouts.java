/*
 * Mutable static int identifiers named for search category fragment, subtitle and item layouts.
 */
package app.resources.search;

public abstract class SearchLayouts {
   public static int fragment_search_category = 2131558640;
   public static int include_search_category_subtitle = 2131558698;
   public static int item_search_category = 2131558758;
   public static int item_search_category_see_all = 2131558759;
}
