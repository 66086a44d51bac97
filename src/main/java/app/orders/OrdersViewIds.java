/*
 * Static integer identifiers for five orders-screen views: error view, list, toolbar divider,
 * progress bar and toolbar. They are set when the class initializes.
 */
package app.orders;

public abstract class OrdersViewIds {
    public static int ordersErrorView;
    public static int ordersList;
    public static int ordersToolbarDivider;
    public static int progressBar;
    public static int toolbar;

    static {
        ordersErrorView = 2131363071;
        ordersList = 2131363075;
        ordersToolbarDivider = 2131363078;
        progressBar = 2131363254;
        toolbar = 2131363671;
    }
}
