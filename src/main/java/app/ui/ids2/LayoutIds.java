/*
 * Copies two layout resource ids from the generated R class into static fields.
 */
package app.ui.ids2;

import com.jalnerio.R;

public abstract class LayoutIds {
    public static int fragment_buyback_my_sale_details = R.layout.fragment_buyback_my_sale_details;
    public static int view_group_buyback_my_sale_detail = R.layout.view_group_buyback_my_sale_detail;
}
