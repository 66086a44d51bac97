/*
 * Static aliases of the filter screens' layout resource ids, copied from R.layout at class
 * initialization: one activity layout, four fragment layouts and three list item layouts. Being
 * non-final, they are read at runtime rather than inlined as constants.
 */
package app.filter.resources;

import com.jalnerio.R;

public abstract class FilterLayouts {

    public static int activity_filter = R.layout.activity_filter;
    public static int fragment_list_filter = R.layout.fragment_list_filter;
    public static int fragment_multi_choice_filter = R.layout.fragment_multi_choice_filter;
    public static int fragment_price_edit_filter = R.layout.fragment_price_edit_filter;
    public static int fragment_single_edit_filter = R.layout.fragment_single_edit_filter;
    public static int item_list_filter = R.layout.item_list_filter;
    public static int item_multi_edit_filter = R.layout.item_multi_edit_filter;
    public static int item_single_edit_filter = R.layout.item_single_edit_filter;
}
