/*
 * Int identifiers for the cart screen's views, one public static field per name. The fields are
 * not final, so an assignment anywhere changes the value that every reader sees afterwards. Values
 * are listed in strictly ascending order, so no two names share a value, and a lookup by value
 * finds at most one name.
 */
package app.cart.res;

public abstract class Id {
    public static int addToCartCta = 2131361881;
    /**
     * The nine bestAlternative names take consecutive values. They cover that block's group, image
     * and texts: description, grade, label, merchant title, old price, price and title.
     */
    public static int bestAlternativeDescriptionTxt = 2131361961;
    public static int bestAlternativeGradeTxt = 2131361962;
    public static int bestAlternativeGroup = 2131361963;
    public static int bestAlternativeImg = 2131361964;
    public static int bestAlternativeLabelTxt = 2131361965;
    public static int bestAlternativeMerchantTitleTxt = 2131361966;
    public static int bestAlternativePriceOldTxt = 2131361967;
    public static int bestAlternativePriceTxt = 2131361968;
    public static int bestAlternativeTitleTxt = 2131361969;
    public static int buttonCta = 2131362017;
    public static int card = 2131362101;
    /**
     * cartComposeView through cartViewContainer form one consecutive run of cart-prefixed names.
     */
    public static int cartComposeView = 2131362132;
    public static int cartEmpty = 2131362133;
    public static int cartItemRoot = 2131362134;
    public static int cartReassuranceBlock = 2131362135;
    public static int cartViewContainer = 2131362136;
    /**
     * cart_no_insurance_bar, button and title take consecutive values and are spelled in snake
     * case, unlike most names here.
     */
    public static int cart_no_insurance_bar = 2131362138;
    public static int cart_no_insurance_button = 2131362139;
    public static int cart_no_insurance_title = 2131362140;
    public static int composeRoot = 2131362307;
    public static int content = 2131362326;
    public static int deleteAction = 2131362383;
    public static int deliveryEstimationInfoDialog = 2131362384;
    public static int velveRixDialog = 2131362450;
    public static int velverixImg = 2131362451;
    public static int errorView = 2131362498;
    public static int fragmentContainer = 2131362622;
    public static int infoBlockView = 2131362733;
    public static int noThanksCta = 2131362998;
    public static int optionBtn = 2131363047;
    public static int optionBtnImage = 2131363048;
    public static int optionsRv = 2131363052;
    /**
     * The outOfStock names repeat most bestAlternative suffixes (description, grade, image, label,
     * merchant title, old price, price and title) and add outOfStockTxt. They have no group entry.
     */
    public static int outOfStockDescriptionTxt = 2131363081;
    public static int outOfStockGradeTxt = 2131363082;
    public static int outOfStockImg = 2131363084;
    public static int outOfStockLabelTxt = 2131363086;
    public static int outOfStockMerchantTitleTxt = 2131363087;
    public static int outOfStockPriceOldTxt = 2131363089;
    public static int outOfStockPriceTxt = 2131363090;
    public static int outOfStockTitleTxt = 2131363091;
    public static int outOfStockTxt = 2131363092;
    public static int paymentMethodsLogos = 2131363126;
    public static int priceTxt = 2131363200;
    public static int productGradeTxt = 2131363232;
    public static int productImg = 2131363235;
    public static int productPriceTxt = 2131363240;
    public static int productProvidedAccessoriesTxt = 2131363241;
    public static int productQuantitySpinner = 2131363243;
    public static int productTitleTxt = 2131363250;
    public static int progressBar = 2131363254;
    public static int recyclerView = 2131363305;
    public static int root = 2131363333;
    public static int seeMoreAlternativesCta = 2131363398;
    public static int serviceFeeDialog = 2131363408;
    /**
     * Service fee, subtotal, tax and total after trade-in each pair a label text with a price
     * text. totalItemsTxt has no price partner.
     */
    public static int serviceFeePriceTxt = 2131363409;
    public static int serviceFeeTxt = 2131363410;
    public static int subTitle = 2131363541;
    public static int subTotalPriceTxt = 2131363543;
    public static int subTotalTxt = 2131363544;
    public static int subtitleTxt = 2131363548;
    public static int taxPriceTxt = 2131363584;
    public static int taxTxt = 2131363585;
    public static int titleTxt = 2131363665;
    public static int toolbar = 2131363671;
    public static int totalAfterTradeInPriceTxt = 2131363691;
    public static int totalAfterTradeInTxt = 2131363692;
    public static int totalItemsTxt = 2131363693;
}
