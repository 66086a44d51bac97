/*
 * Holds one shared CardTheme, built statically around the DeleteAccountButton singleton.
 */
package app.cart.ui;

import app.collections3.CardTheme;

public abstract class DeleteAccountComposables {
    public static final CardTheme deleteAccountContent;

    static {
        deleteAccountContent = new CardTheme(DeleteAccountButton.INSTANCE, false, 463193203);
    }
}
