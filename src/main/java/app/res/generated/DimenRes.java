/*
 * Holds three dimension resource IDs for customer request list items and padding, as mutable
 * static fields.
 */
package app.res.generated;

public abstract class DimenRes {
    //region Dimensions
    public static int customer_request_item_horizontal_margin = 2131165410;
    public static int customer_request_item_vertical_margin = 2131165411;
    public static int customer_request_recycler_view_padding_top = 2131165412;
    //endregion

}
