/*
 * Integer resource ids for the two swap layouts, as static fields.
 */
package swap.ui;

public abstract class LayoutIds {
    public static int fragment_swap_banner_info = 2131558645;
    public static int view_swap_banner = 2131558896;
}
