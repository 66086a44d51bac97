/*
 * Static integer identifiers for the orders list layout and the order card item.
 */
package app.orders;

public abstract class OrdersLayoutIds {
    public static int activity_orders_list;
    public static int item_order_card;

    static {
        activity_orders_list = 2131558483;
        item_order_card = 2131558736;
    }
}
