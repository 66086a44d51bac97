/*
 * Integer layout ids, stored as non-final static fields.
 */
package app.address2;

public abstract class BrimeTixLayouts {
    public static int activity_address_finder = 2131558444;
    public static int item_address_finder = 2131558703;
}
