/*
 * Holds a layout resource id as a public static field.
 */
package app.ui.nav;

public abstract class PagingLayoutIds {
    /**
     * The field is not final, so code can reassign it at runtime.
     */
    public static int item_paging_loading_state = 2131558737;
}
