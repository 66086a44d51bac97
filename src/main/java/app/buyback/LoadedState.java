/*
 * Abstract memberless parent of the loaded states; Loading also sits beneath it through
 * LoadingState.
 */
package app.buyback;

public abstract class LoadedState extends BuyBackUiState {
}
