package app.savedstate;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

/**
 * An interface for a class which owns a {@link SavedStateRegistry}
 */
public interface SavedStateOwner extends LifecycleOwner {

    /**
     * Returns the registry owned by this lifecycle owner.
     */
    SavedStateRegistry getSavedStateRegistry();
}
