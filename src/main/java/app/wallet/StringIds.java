/*
 * Publishes two string resource ids as mutable static int fields.
 */
package app.wallet;

public abstract class StringIds {
    public static int gpay_logo_description = 2131953052;
    public static int wallet_buy_button_place_holder = 2131954418;
}
