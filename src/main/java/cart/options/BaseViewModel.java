/*
 * Base ViewModel that fulfils PresenterCallbacks by delegating to LiveDataUtils. Saving, restoring
 * and launching work on MutableLiveData receivers are forwarded unchanged. Subclasses supply only
 * the view-state and router factories.
 */
package cart.options;

import app.callbacks.PresenterCallbacks;

import app.callbacks.StateHolderSource;

import app.di.KoinModuleBlocks;

import app.nav.context.EventHandler;

import cart.options.CartProductOptionsSession;

import app.serialization.LiveDataUtils;

import kotlinx.coroutines.CoroutineScope;

import app.navigation.insurance.SortOption;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class BaseViewModel extends ViewModel implements PresenterCallbacks
{
    @Override
    public final CoroutineScope getEventBus()
    {
        // The scope is derived from this view model through LiveDataUtils on every call.
        return LiveDataUtils.getScope(this);
    }

    public abstract CartProductOptionsSession createViewState();

    public abstract SortOption createRouter();

    @Override
    public final Function1 getValidator()
    {
        // Builds a new KoinModuleBlocks with selector 22 on every call rather than caching one.
        return new KoinModuleBlocks(22);
    }

    @Override
    public final StateHolderSource getStateHolder()
    {
        // No state holder is provided, so callers always get null.
        return null;
    }

    @Override
    public final void saveInstance(MutableLiveData $this$saveInstance, Parcelable savedState)
    {
        LiveDataUtils.save($this$saveInstance, savedState);
    }

    @Override
    public final void restoreInstance(MutableLiveData $this$restoreInstance, Parcelable savedState)
    {
        LiveDataUtils.restore($this$restoreInstance, savedState);
    }

    @Override
    public final void launchTask(MutableLiveData $this$launchTask, EventHandler action, CoroutineContext context)
    {
        LiveDataUtils.launch($this$launchTask, action, context);
    }
}
