/*
 * Abstract offer type whose subclasses decide when two offers match.
 */
package app.checkout.receipt;

public abstract class Offer {
    public abstract boolean matches(Offer other);
}
