/*
 * Lets any buy-back UI state report one flag: whether buy-back is enabled.
 */
package app.buyback;

public interface BuyBackToggle {
   boolean isBuyBackEnabled();
}
