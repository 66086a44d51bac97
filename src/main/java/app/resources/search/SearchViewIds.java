/*
 * Mutable static int identifiers named for the see-all button, the category list, the subtitle
 * views, the subtitle layout and the toolbar.
 */
package app.resources.search;

public abstract class SearchViewIds {
   public static int buttonSeeAll = 2131362019;
   public static int categories = 2131362141;
   public static int searchCategorySubtitle = 2131363374;
   public static int searchCategorySubtitleDesc = 2131363375;
   public static int subTitleLayout = 2131363542;
   public static int toolbar = 2131363671;
}
