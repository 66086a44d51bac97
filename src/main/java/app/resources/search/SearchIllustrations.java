/*
 * Two mutable static int identifiers for search no-result pictures.
 */
package app.resources.search;

public abstract class SearchIllustrations {
   public static int pic_search_no_result = 2131231573;
   public static int pic_search_no_result_with_filters = 2131231574;
}
