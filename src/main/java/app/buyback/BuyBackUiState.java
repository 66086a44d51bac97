/*
 * Abstract memberless root that every buy-back UI state here extends.
 */
package app.buyback;

public abstract class BuyBackUiState {
}
