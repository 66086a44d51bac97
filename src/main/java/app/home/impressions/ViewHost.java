/*
 * A view that exposes a ViewTag and can be bound to a scope at an index.
 */
package app.home.impressions;

import app.scope.CoroutineScopeImpl;

public interface ViewHost {

    ViewTag getTag();

    void bind(CoroutineScopeImpl scope, int index);
}
