/*
 * Exposes the report_drawn and back-dispatcher-owner view ids from R as non-final static ints.
 */
package app.backpress;

import com.jalnerio.R;

public abstract class ComposeResourceIds {
    public static int report_drawn = R.id.report_drawn;
    public static int view_tree_on_back_pressed_dispatcher_owner = R.id.view_tree_on_back_pressed_dispatcher_owner;
}
