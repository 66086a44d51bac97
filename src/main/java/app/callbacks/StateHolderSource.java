/*
 * Supplies a MutableSharedFlow state store and, via getRouter, a LazyReducerHolder.
 */
package app.callbacks;

import kotlinx.coroutines.flow.MutableSharedFlow;

public interface StateHolderSource {
    MutableSharedFlow getStateStore();

    LazyReducerHolder getRouter();
}
