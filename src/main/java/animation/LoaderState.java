/*
 * State holder whose value is the current composition. composition and progressState start at null
 * under a never-equal policy. Four derived states are built from CardScheme objects over this
 * instance with indices 0 to 3, and only durationState and sizeState are kept in fields. Each
 * instance also creates its own coroutine scope at construction.
 */
package animation;

import scopes.CoroutineLauncher;
import scopes.CoroutineScope;

import state.AppComponentData;
import state.ComposeDefaults;
import state.Composables;
import state.DataState;
import state.MutableState;

public final class LoaderState implements MutableState {
    public final CoroutineScope coroutineScope = CoroutineLauncher.newScope();

    public final AppComponentData composition;

    public final AppComponentData progressState;

    public final DataState durationState;

    public final DataState sizeState;

    public LoaderState() {
        ComposeDefaults neverEqual = ComposeDefaults.NEVER_EQUAL;
        this.composition = Composables.mutableStateOf(null, neverEqual);
        this.progressState = Composables.mutableStateOf(null, neverEqual);
        Composables.derivedStateOf(new CardScheme(this, 2));
        this.durationState = Composables.derivedStateOf(new CardScheme(this, 0));
        Composables.derivedStateOf(new CardScheme(this, 1));
        this.sizeState = Composables.derivedStateOf(new CardScheme(this, 3));
    }

    @Override
    public final Object getValue() {
        return this.composition.getValue();
    }
}
