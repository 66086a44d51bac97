/*
 * Abstract memberless parent of the ready buy-back states.
 */
package app.buyback;

public abstract class ReadyState extends BuyBackUiState {
}
