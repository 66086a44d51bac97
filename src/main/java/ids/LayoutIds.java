/*
 * Copies three layout ids from the ship item R class into static fields, which are not final.
 */
package ids;

import com.jalnerio.features.buyback.ship.item.R;

public abstract class LayoutIds {
    public static int activity_ship_item_funnel = R.layout.activity_ship_item_funnel;
    public static int fragment_ship_item_step_data = R.layout.fragment_ship_item_step_data;
    public static int fragment_ship_item_step_shipping = R.layout.fragment_ship_item_step_shipping;
}
