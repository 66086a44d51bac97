/*
 * Stateless loading state shared as one instance, placed under LoadedState through LoadingState.
 */
package app.buyback;

public final class Loading extends LoadingState {
   public static final Loading instance = new Loading();
}
