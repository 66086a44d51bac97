/*
 * Integer resource ids of four buyback layouts, among them the product card and the sale header,
 * held in static fields that are not final.
 */
package app.ids;

public abstract class LayoutIds {
    public static int item_buyback_category = 2131558708;
    public static int view_buyback_product_card = 2131558873;
    public static int view_buyback_sale_header = 2131558874;
    public static int view_item_buyback_my_sale_detail = 2131558882;
}
