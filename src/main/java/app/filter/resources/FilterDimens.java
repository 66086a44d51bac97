/*
 * Static aliases of the filter screen's dimension resource ids, copied from R.dimen at class
 * initialization.
 */
package app.filter.resources;

import com.jalnerio.R;

public abstract class FilterDimens {

    public static int filter_list_vertical_space = R.dimen.filter_list_vertical_space;
    public static int filter_modal_touch_outside_view_size = R.dimen.filter_modal_touch_outside_view_size;
}
