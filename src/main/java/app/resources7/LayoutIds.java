/*
 * Integer resource IDs for two order line layouts, kept as mutable static fields.
 */
package app.resources7;

public abstract class LayoutIds {
    public static int view_orderline = 2131558885;
    public static int view_orderline_card = 2131558886;
}
