/*
 * Static copies of the layout ids for the buyback sales list, its items and a modal.
 */
package mysales;

import com.jalnerio.R;

public abstract class SalesLayoutIds {
    public static int modal_shake_open_email = R.layout.modal_shake_open_email;
    public static int activity_buyback_my_sales = R.layout.activity_buyback_my_sales;
    public static int item_buyback_sale = R.layout.item_buyback_sale;
}
