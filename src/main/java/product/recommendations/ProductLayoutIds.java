/*
 * Three public static int values named after layouts; none is final, so any code may reassign
 * them.
 */
package product.recommendations;

public abstract class ProductLayoutIds {
  public static int item_product_recommendation_card_vertical = 2131558750;

  public static int item_product_recommendations = 2131558751;

  public static int view_product_recommendation_list = 2131558893;
}
