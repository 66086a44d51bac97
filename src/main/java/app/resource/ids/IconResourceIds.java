/*
 * Holds two static resource id ints; they are not final, so code may reassign them.
 */
package app.resource.ids;

abstract public class IconResourceIds {
    public static int phone_android = 2131231531;
    public static int pic_shake_error = 2131231575;
}
