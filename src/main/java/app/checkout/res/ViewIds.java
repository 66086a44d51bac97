/*
 * View ids used by the checkout result layouts. They are static and not final, so each read gets
 * the field's current value instead of a constant copied into the calling code at compile time.
 */
package app.checkout.res;

public abstract class ViewIds {
    public static int barrier = 2131361947;
    public static int barrierPriceQuantity = 2131361949;
    /**
     * The billing and shipping addresses each have an address id and a name id, and each block has
     * its own divider id further down.
     */
    public static int billingAddress = 2131361973;
    public static int billingAddressName = 2131361974;
    public static int bullet1 = 2131361998;
    public static int bullet2 = 2131361999;
    public static int bullet3 = 2131362000;
    /**
     * Error footer ids: a button, three numbered lines, body text and a title.
     */
    public static int checkoutErrorFooterBtn = 2131362161;
    public static int checkoutErrorFooterLine1 = 2131362162;
    public static int checkoutErrorFooterLine2 = 2131362163;
    public static int checkoutErrorFooterLine3 = 2131362164;
    public static int checkoutErrorFooterText = 2131362165;
    public static int checkoutErrorFooterTitle = 2131362166;
    /**
     * Success footer ids mirror the error footer, except that each numbered line pairs with an
     * icon id and there is no body text id.
     */
    public static int checkoutSuccessFooterBtn = 2131362167;
    public static int checkoutSuccessFooterLine1 = 2131362168;
    public static int checkoutSuccessFooterLine1Icon = 2131362169;
    public static int checkoutSuccessFooterLine2 = 2131362170;
    public static int checkoutSuccessFooterLine2Icon = 2131362171;
    public static int checkoutSuccessFooterLine3 = 2131362172;
    public static int checkoutSuccessFooterLine3Icon = 2131362173;
    public static int checkoutSuccessFooterTitle = 2131362174;
    public static int content = 2131362326;
    /**
     * Date, merchant and order number each pair a value id with a matching Label id.
     */
    public static int date = 2131362370;
    public static int dateLabel = 2131362371;
    public static int description = 2131362388;
    /**
     * One divider id for each receipt section: billing address, date, insurance, order number,
     * product info and shipping address.
     */
    public static int dividerBillingAddress = 2131362429;
    public static int dividerDate = 2131362430;
    public static int dividerInsurance = 2131362431;
    public static int dividerOrderNumber = 2131362432;
    public static int dividerProductInfo = 2131362433;
    public static int dividerShippingAdress = 2131362434;
    /**
     * Footer and header ids for the error result; successFooter and successHeader below are the
     * matching pair.
     */
    public static int errorFooter = 2131362488;
    public static int errorHeader = 2131362489;
    public static int feePrice = 2131362574;
    public static int headerContent = 2131362653;
    public static int headerErrorReason = 2131362654;
    public static int icon = 2131362697;
    public static int infoFooterList = 2131362734;
    public static int items = 2131362767;
    public static int merchant = 2131362866;
    public static int merchantLabel = 2131362867;
    public static int merchantRatingBar = 2131362868;
    public static int orderNumber = 2131363063;
    public static int orderNumberLabel = 2131363064;
    public static int paymentLabel = 2131363123;
    public static int paymentLogo = 2131363124;
    public static int paymentMethods = 2131363125;
    /**
     * payment_name is the only snake_case id here, so refer to it by that exact name.
     */
    public static int payment_name = 2131363131;
    public static int price = 2131363192;
    public static int priceTTCLabel = 2131363199;
    public static int productGrade = 2131363231;
    public static int productImage = 2131363234;
    public static int productName = 2131363237;
    public static int productPrice = 2131363239;
    public static int productQuantity = 2131363242;
    public static int progressBar = 2131363254;
    public static int receiptCard = 2131363294;
    public static int scrollView = 2131363368;
    public static int serviceFeeTxt = 2131363410;
    public static int shippingAddress = 2131363415;
    public static int shippingAddressName = 2131363416;
    public static int successFooter = 2131363550;
    public static int successHeader = 2131363551;
    public static int title = 2131363661;
    public static int toolbar = 2131363671;
    public static int totalTTC = 2131363694;
    public static int visibleCard = 2131363750;
}
