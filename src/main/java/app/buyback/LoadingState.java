/*
 * Abstract memberless parent of loading states, itself a LoadedState.
 */
package app.buyback;

public abstract class LoadingState extends LoadedState {
}
