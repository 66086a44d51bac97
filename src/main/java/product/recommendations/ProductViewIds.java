/*
 * Fifteen public static int values named after views, none final, so every reader fetches the
 * current value at run time. Values rise in declaration order, though not in a steady step.
 */
package product.recommendations;

public abstract class ProductViewIds {
  public static int headerTxt = 2131362658;

  public static int productAddToCartButton = 2131363207;

  public static int productConditionLbl = 2131363212;

  public static int productImg = 2131363235;

  public static int productModelLbl = 2131363236;

  public static int productRecoRoot = 2131363244;

  public static int productStartPriceLbl = 2131363245;

  public static int productStartingFromLbl = 2131363246;

  public static int productSubtitlesLbl = 2131363247;

  public static int productVanishingDealTag = 2131363251;

  public static int productsList = 2131363253;

  public static int recommendations = 2131363302;

  /**
   * titleTxt, title_and_header and title_only are three consecutive values, 2131363665 to
   * 2131363667.
   */
  public static int titleTxt = 2131363665;

  public static int title_and_header = 2131363666;

  public static int title_only = 2131363667;
}
