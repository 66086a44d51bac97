/*
 * Abstract memberless parent of the root-detection buy-back states.
 */
package app.buyback;

public abstract class RootDetectionState extends BuyBackUiState {
}
