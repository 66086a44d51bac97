/*
 * A three-element int array and the field names that point into it, all public, static and
 * mutable.
 */
package product.recommendations;

public abstract class ProductRecommendationsStyleable {
  /**
   * With no initializer this holds 0; together with header 1 and title 2 it covers positions 0 to
   * 2 of the array below.
   */
  public static int ProductRecommendationsView_block_style;

  public static int[] ProductRecommendationsView = new int[] { 2130968849, 2130969388, 2130970293 };

  public static int ProductRecommendationsView_header = 1;

  public static int ProductRecommendationsView_title = 2;
}
