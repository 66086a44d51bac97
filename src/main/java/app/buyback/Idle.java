/*
 * Stateless idle buy-back state, shared through the single instance field.
 */
package app.buyback;

public final class Idle extends BuyBackUiState {
   public static final Idle instance = new Idle();
}
