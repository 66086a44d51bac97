/*
 * Holds two static resource id ints; they are not final, so code may reassign them.
 */
package app.resource.ids;

abstract public class ViewResourceIds {
    public static int composeRoot = 2131362307;
    public static int root = 2131363333;
}
