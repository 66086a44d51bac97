/*
 * Holds two mutable static int ids, named markets_preprod and markets_prod.
 */
package app.resources;

public abstract class MarketIds {
    public static int markets_preprod = 2131886117;
    public static int markets_prod = 2131886118;
}
