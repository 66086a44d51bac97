/*
 * Integer view IDs for the order card's image, number, price, states, refund date and title, plus
 * the order line view.
 */
package app.resources7;

public abstract class OrderIds {
    public static int orderCardImg = 2131363053;
    public static int orderCardNumber = 2131363054;
    public static int orderCardPrice = 2131363055;
    public static int orderCardPrimaryState = 2131363056;
    public static int orderCardRefundDate = 2131363057;
    public static int orderCardSecondaryState = 2131363058;
    public static int orderCardTitle = 2131363059;
    public static int orderline_view = 2131363068;
}
