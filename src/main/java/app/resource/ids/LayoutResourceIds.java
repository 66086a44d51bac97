/*
 * Holds one static resource id int; it is not final, so code may reassign it.
 */
package app.resource.ids;

abstract public class LayoutResourceIds {
    public static int modal_shake_tooltip = 2131558795;
}
