/*
 * Publishes two layout resource ids as mutable static int fields.
 */
package app.wallet;

public abstract class LayoutIds {
    public static int paybutton_generic = 2131558843;
    public static int wallet_test_layout = 2131558912;
}
