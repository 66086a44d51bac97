package app.callbacks;

import flow.MutableEventFlow;

/**
 * Exposes a state store and a router to presenter code.
 */
public interface StateHolderSource {
    MutableEventFlow getStateStore();

    LazyReducerHolder getRouter();
}
